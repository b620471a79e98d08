/*
 * Loads one page of popular programs for a channel, given a sort type and page number, and parses
 * the body with EpgPageParser. fetchInBackground returns the body, "fail" for a null download, or
 * "error" for an exception. Unless the task was cancelled, deliverResult calls callback with the
 * parsed page or null and requestTime. Unlike the filter tasks, which end the refresh only on
 * success, this task ends the optional grid's refresh whatever the outcome, as long as the task
 * was not cancelled.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.EpgPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 热门推荐
 * */
public class HotProgramTask extends BaseAsyncTask {
	private PageInfoLongListener callback;
	private Context context;
	private String channelId, sortType, pageNo;
	private VideoBasePageInfo pageInfo;
	private long requestTime;
	private PullToRefreshGridView refreshView;
	/**
	 * Full form. refreshView is completed after every load, failed or not.
	 */
	public HotProgramTask(Context context, String channelId, String sortType,
			String pageNo, long requestTime, PullToRefreshGridView refreshView,
			PageInfoLongListener callback) {
		this.channelId = channelId;
		this.requestTime = requestTime;
		this.context = context;
		this.sortType = sortType;
		this.pageNo = pageNo;
		this.callback = callback;
		this.refreshView = refreshView;
	}

	/**
	 * There is no refresh view here, so refreshView stays null and no refresh is ended.
	 */
	public HotProgramTask(Context context, String channelId, String sortType,
			String pageNo, long requestTime, PageInfoLongListener callback) {
		this.channelId = channelId;
		this.requestTime = requestTime;
		this.context = context;
		this.sortType = sortType;
		this.pageNo = pageNo;
		this.callback = callback;
	}
	

	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getHotProgram(
					channelId, sortType, pageNo);
			LogUtil.d("AsyncGetChannelHotProgram:", url);
			content = HttpUtil.getConnection(url);

			if (content == null) {
				content = "fail";
			} else {
				// If parsing throws, the result becomes "error" and pageInfo stays null.
				pageInfo = EpgPageParser.JsonParseData(content);
			}

		} catch (Exception e) {
			e.printStackTrace();
			content = "error";
		}

		return content;
	}

	protected void deliverResult(String result) {
		super.onPostExecute(result);
		// A cancelled task skips both the callback and onRefreshComplete.
		if (!isCancelled()) {
			if ("error".equals(result))
				callback.back(null, requestTime);
			else if ("fail".equals(result))
				callback.back(null, requestTime);
			else
				callback.back(pageInfo, requestTime);
			// Every path completes the refresh, after the callback has run.
			if(refreshView != null){
				refreshView.onRefreshComplete();
			}
		}

	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
