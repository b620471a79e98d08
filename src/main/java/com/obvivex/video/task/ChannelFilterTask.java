/*
 * Fetches filtered results for a channel. The URL is built from channel id, a fixed "0" and six
 * filter values, then downloaded in the background and parsed with VideoPageParser.
 * fetchInBackground returns the body, "fail" or "error". Unless the task was cancelled,
 * deliverResult calls callback with the parsed page or null plus requestTime. After a successful
 * load it also completes the refresh of the optional PullToRefreshGridView.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.VideoPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 异步筛选电影
 * */
public class ChannelFilterTask extends BaseAsyncTask {
	private PageInfoLongListener callback;
	private Context context;
	private VideoBasePageInfo pageInfo;
	private String channelId,secondFilter,thirdFilter,fourthFilter,firstFilter,sixthFilter,fifthFilter;
	private long requestTime;
	private PullToRefreshGridView refreshView;

	/**
	 * The parameters take secondFilter before firstFilter, and fetchInBackground passes them to
	 * the builder in first-to-sixth order.
	 */
	public ChannelFilterTask(Context context, String channelId,String secondFilter,
			String firstFilter, String thirdFilter, String fourthFilter, String fifthFilter, String sixthFilter, long requestTime,
			PullToRefreshGridView refreshView,PageInfoLongListener callback) {
		this.context = context;
		this.secondFilter = secondFilter;
		this.firstFilter = firstFilter;
		this.thirdFilter = thirdFilter;
		this.fourthFilter = fourthFilter;
		this.fifthFilter = fifthFilter;
		this.sixthFilter = sixthFilter;
		this.requestTime =requestTime;
		this.channelId = channelId;
		this.callback = callback;
		this.refreshView = refreshView;
	}
	/**
	 * Same as the form above but without a refresh view, so refreshView stays null.
	 */
	public ChannelFilterTask(Context context, String channelId, String secondFilter,
			String firstFilter, String thirdFilter, String fourthFilter, String fifthFilter, String sixthFilter, long requestTime,			
			PageInfoLongListener callback) {
		this.context = context;
		this.secondFilter = secondFilter;
		this.firstFilter = firstFilter;
		this.thirdFilter = thirdFilter;
		this.fourthFilter = fourthFilter;
		this.fifthFilter = fifthFilter;
		this.sixthFilter = sixthFilter;
		this.requestTime =requestTime;
		this.channelId = channelId;
		this.callback = callback;
	}


	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder.getInstance(context)
					.getChannelFilter(channelId,"0",firstFilter,secondFilter,thirdFilter,fourthFilter,fifthFilter,sixthFilter);
			LogUtil.d("AsyncGetChannelFilter:", url);
			content = HttpUtil.getConnection(url);

			if (content == null) {
				content = "fail";
			} else {
				// If parsing throws, the catch turns the result into "error" and pageInfo stays
				// null.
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
				// Reached only on success, so failed or cancelled loads never call
				// onRefreshComplete.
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
