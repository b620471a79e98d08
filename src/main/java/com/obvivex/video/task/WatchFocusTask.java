/*
 * Fetches the followed items for a user, channel and focus type in the background. It writes the
 * raw body to CacheStore under "watchfocus" and parses it with EpgPageParser into pageInfo.
 * fetchInBackground returns the body, "fail" or "error". Unless the task was cancelled,
 * deliverResult sends the raw body to the optional StringCallback, then the parsed page or null
 * with requestTime to callback, and finally ends the optional grid refresh.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.callbacks.player.StringCallback;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.EpgPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

import obvivex.android.common.otherapk.CacheStore;

/**
 * 关注
 * */
public class WatchFocusTask extends BaseAsyncTask {
	private PageInfoLongListener callback;
	private Context context;
	private String userId, channelId, focusType;
	private VideoBasePageInfo pageInfo;
	private long requestTime;
	/**
	 * Null when the shorter constructor is used.
	 */
	private PullToRefreshGridView refreshView;
	private StringCallback listener;

	/**
	 * Full form with a refresh view, which is completed after every load, failed or not. listener
	 * may be null.
	 */
	public WatchFocusTask(Context context, String userId, String channelId,
			String focusType, long requestTime,PullToRefreshGridView refreshView,
			StringCallback listener,
			PageInfoLongListener callback) {
		this.context = context;
		this.userId = userId;
		this.channelId = channelId;
		this.focusType = focusType;
		this.requestTime = requestTime;
		this.callback = callback;
		this.listener = listener;
		this.refreshView=refreshView;
	}
	/**
	 * There is no refresh view here, and listener may likewise be null.
	 */
	public WatchFocusTask(Context context, String userId, String channelId,
			String focusType, long requestTime,
			StringCallback listener,
			PageInfoLongListener callback) {
		this.context = context;
		this.userId = userId;
		this.channelId = channelId;
		this.focusType = focusType;
		this.requestTime = requestTime;
		this.callback = callback;
		this.listener = listener;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getWatchFocus(
					userId, channelId, focusType);
			LogUtil.d("AsyncCurrentHot:", url);
			content = HttpUtil.getConnection(url);
			if (content == null) {
				content = "fail";
			} else {
				// The body is cached before parsing, so a body that later fails to parse is still
				// written under "watchfocus" even though the task reports "error".
				CacheStore.write(context, "watchfocus", content);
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
		if (!isCancelled()) {
			if ("error".equals(result))
				callback.back(null, requestTime);
			else if ("fail".equals(result))
				callback.back(null, requestTime);
			else{
				if (listener != null) {
					// The raw JSON reaches listener before callback gets the parsed page, and
					// failures reach only callback.
					listener.back(result);
				}
				callback.back(pageInfo, requestTime);
			}
			// Every path ends the refresh state.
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
