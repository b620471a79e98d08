/*
 * Loads a page of videos for one channel feature. The URL is built from channel id, feature id,
 * filter value, page number and token, downloaded in the background and parsed with
 * VideoPageParser into pageInfo. The background step returns the body, "fail" for a null download,
 * or "error" for an exception. On the UI thread, deliverResult turns these into a call to callback
 * with the parsed page or null and the original requestTime. When a PullToRefreshScrollView was
 * given, a successful load also ends that view's refresh.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.VideoPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class ChannelFeatureVideoTask extends BaseAsyncTask {
	private PageInfoLongListener callback;
	private String channelId, featureId, filterValue, pageNo, token;
	private VideoBasePageInfo pageInfo;
	private long requestTime;
	private Context context;
	/**
	 * Null when the eight-argument constructor is used.
	 */
	private PullToRefreshScrollView refreshView;
	
	public ChannelFeatureVideoTask(Context context, String channelId,
			String featureId, String filterValue, String pageNo, String token,
			long requestTime, 
			PageInfoLongListener callback) {
		this.callback = callback;
		this.channelId = channelId;
		this.featureId = featureId;
		this.filterValue = filterValue;
		this.pageNo = pageNo;
		this.token = token;
		this.requestTime = requestTime;
		this.context = context;
	}
	public ChannelFeatureVideoTask(Context context, String channelId,
			String featureId, String filterValue, String pageNo, String token,
			long requestTime, PullToRefreshScrollView refreshView,
			PageInfoLongListener callback) {
		this.callback = callback;
		this.channelId = channelId;
		this.featureId = featureId;
		this.filterValue = filterValue;
		this.pageNo = pageNo;
		this.token = token;
		this.requestTime = requestTime;
		this.context = context;
		this.refreshView = refreshView;
	}
	

	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder
					.getInstance(context)
					.getChannelFeatureVideoData(channelId,
							featureId, filterValue, pageNo, token);
			LogUtil.out("AsyncGetChannelFeatureVideoData----------------------:"+url);
			content = HttpUtil.getConnection(url);
			if (content == null) {
				content = "fail";
			} else {
				// A parse exception is caught below and gives "error", with pageInfo left unset.
				pageInfo = VideoPageParser.JsonParseData(content);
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
			else{
				callback.back(pageInfo, requestTime);
				// The refresh is completed only after a successful load. On "fail" or "error", and
				// when the task was cancelled, refreshView is left untouched.
				if(refreshView != null){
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
