/*
 * Loads one page of a channel's videos from a base URL supplied by the caller, choosing the parser
 * by channel type, and reports the result on the UI thread. fetchInBackground appends paging
 * parameters, downloads the page and parses it into pageInfo. It returns the body, "fail" or
 * "error". Unless the task was cancelled, deliverResult passes the page or null with requestTime
 * to callback, and after a success it completes the optional grid's refresh.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.HotVideoParser;
import com.obvivex.video.parse.VideoPageParser;
import com.obvivex.video.parser.SportMoreParser;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * Description:异步获取频道视频信息的任务
 */
public class ChannelVideoTask extends BaseAsyncTask {
	private PageInfoLongListener callback;
	/**
	 * Must already contain a query string, since the paging parameters are appended starting with
	 * "&".
	 */
	private String baseUrl;
	private String channelType;
	private String pageNo, pageSize;
	private VideoBasePageInfo pageInfo;
	private long requestTime;
	private Context context;
	private PullToRefreshGridView refreshView;

	public ChannelVideoTask(Context context, String baseUrl,
			String channelType, String pageNo, String pageSize,
			long requestTime, PullToRefreshGridView refreshView,
			PageInfoLongListener callback) {
		this.callback = callback;
		this.channelType = channelType;
		this.baseUrl = baseUrl;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.requestTime = requestTime;
		this.context = context;
		this.refreshView = refreshView;
	}

	public ChannelVideoTask(Context context, String baseUrl,
			String channelType, String pageNo, String pageSize,
			long requestTime, PageInfoLongListener callback) {
		this.callback = callback;
		this.channelType = channelType;
		this.baseUrl = baseUrl;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.requestTime = requestTime;
		this.context = context;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			// With baseUrl "base?c=1", pageNo "2" and pageSize "20", the request is
			// "base?c=1&pageNo=2&pageSize=20&token=", with the token left empty.
			String url = baseUrl + "&pageNo=" + this.pageNo + "&pageSize="
					+ pageSize + "&token=";
			content = HttpUtil.getConnection(url);
			LogUtil.out("AsyncGetChannelFeatureVideoData----------------------:"+url);
			if (content == null) {
				content = "fail";
			} else {
				// "T" and "E" use VideoPageParser, "nba" uses SportMoreParser, and every other
				// value uses HotVideoParser. A null channelType throws here and yields "error".
				if (channelType.equals("T") || channelType.equals("E"))
					pageInfo = VideoPageParser.JsonParseData(content);
				else if (channelType.equals("nba"))
					pageInfo = SportMoreParser.JsonParseData(content);
				else
					pageInfo = HotVideoParser.JsonParseData(content);
			}
		} catch (Exception e) {
			e.printStackTrace();
			content = "error";
		}
		return content;
	}

	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result))
				callback.back(null, requestTime);
			else if ("fail".equals(result))
				callback.back(null, requestTime);
			else {
				callback.back(pageInfo, requestTime);
				// Runs only after success, so failures and cancellation skip onRefreshComplete.
				if (refreshView != null) {
					refreshView.onRefreshComplete();
				}
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
