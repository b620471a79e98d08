/*
 * Loads filtered star listings for a channel using five filter values. fetchInBackground builds
 * the URL, downloads it and parses a non-null body with VideoPageParser into pageInfo. It returns
 * the body, "fail" or "error". deliverResult runs on the UI thread and, unless the task was
 * cancelled, calls callback with the page or null and the stored requestTime. A
 * PullToRefreshScrollView passed to the longer constructor has its refresh completed after a
 * successful load.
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

public class ChannelStarFilterTask extends BaseAsyncTask {
	private PageInfoLongListener callback;
	private Context context;
	private VideoBasePageInfo pageInfo;
	private String channelId,firstFilter,thirdFilter,fourthFilter,fifthFilter,secondFilter;
	private long requestTime;
	private PullToRefreshScrollView refreshView;

	/**
	 * The argument order is secondFilter then firstFilter, and the builder call below reorders
	 * them to first through fifth.
	 */
	public ChannelStarFilterTask(Context context, String channelId,String secondFilter,
			String firstFilter, String thirdFilter, String fourthFilter, String fifthFilter, long requestTime,
			PullToRefreshScrollView refreshView,
			PageInfoLongListener callback) {
		this.context = context;
		this.thirdFilter = thirdFilter;
		this.secondFilter = secondFilter;
		this.fourthFilter = fourthFilter;
		this.fifthFilter = fifthFilter;
		this.firstFilter=firstFilter;
		this.requestTime =requestTime;
		this.channelId = channelId;
		this.callback = callback;
		this.refreshView = refreshView;
	}
	/**
	 * Without a refresh view, refreshView stays null and no refresh is completed.
	 */
	public ChannelStarFilterTask(Context context, String channelId, String secondFilter,
			String firstFilter, String thirdFilter, String fourthFilter, String fifthFilter,  long requestTime,			
			PageInfoLongListener callback) {
		this.context = context;
		this.thirdFilter = thirdFilter;
		this.secondFilter = secondFilter;
		this.fourthFilter = fourthFilter;
		this.fifthFilter = fifthFilter;
		this.firstFilter=firstFilter;
		this.requestTime =requestTime;
		this.channelId = channelId;
		this.callback = callback;
	}


	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder.getInstance(context)
					.getChannelStarFilter(channelId,firstFilter,secondFilter,thirdFilter,fourthFilter,fifthFilter);
			LogUtil.d("AsyncGetChannelStarFilter:", url);
			content = HttpUtil.getConnection(url);

			if (content == null) {
				content = "fail";
			} else {
				// A parser exception is caught below, giving "error" and leaving pageInfo null.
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
			// "error" and "fail" both give callback a null page. callback must be non-null because
			// it is called without a check.
			if ("error".equals(result))
				callback.back(null, requestTime);
			else if ("fail".equals(result))
				callback.back(null, requestTime);
			else{
				callback.back(pageInfo, requestTime);
				if(refreshView != null){
					// Only the success branch completes the refresh.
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
