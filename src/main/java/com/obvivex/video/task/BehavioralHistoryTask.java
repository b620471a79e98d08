/*
 * Fetches a user's behavioral history for a friend, time range and type on a background thread,
 * parses it into a VideoBasePageInfo and reports back on the UI thread. fetchInBackground builds
 * the URL, downloads the body and keeps the parsed page in a field. It returns the raw body, or
 * the marker "fail" when the download gives null, or "error" on any exception. onPostExecute hands
 * that string to deliverResult. Unless the task was cancelled, deliverResult passes the raw body
 * to the optional StringCallback and then the parsed page with requestTime to the
 * PageInfoLongListener, or null on failure.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.callbacks.player.StringCallback;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.BehavioralParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * Description:异步获取历史的任务
 */
public class BehavioralHistoryTask extends BaseAsyncTask {
	/**
	 * Must be non-null when the task completes, because deliverResult calls it without a check.
	 */
	private PageInfoLongListener callback = null;
	private Context context;
	private String type;
	private String startTime;
	private String endTime;
	private String userId;
	private String friendId;
	private VideoBasePageInfo behavioralPageInfo;
	private long requestTime;
	/**
	 * Stays null when the eight-argument constructor is used, and deliverResult then skips it.
	 */
	private StringCallback listener;

	public BehavioralHistoryTask(Context context, String userId, String friendId, String startTime, String endTime, String type, long requestTime,
			StringCallback listener, PageInfoLongListener callback) {
		this.context = context;
		this.userId = userId;
		this.friendId = friendId;
		this.requestTime = requestTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.type = type;
		this.callback = callback;
		this.listener = listener;
	}

	public BehavioralHistoryTask(Context context, String userId, String friendId, String startTime, String endTime, String type, long requestTime,
			PageInfoLongListener callback) {
		this.context = context;
		this.userId = userId;
		this.friendId = friendId;
		this.requestTime = requestTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.type = type;
		this.callback = callback;

	}

	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getBehavioralURL(userId, friendId, startTime, endTime, type);
			LogUtil.out("asyncGetHistory:" + url);
			// content was set to null just above, so this branch always runs and every call makes
			// the network request.
			if (content == null) {// 联网获取
				LogUtil.d("AsyncGetBehavioral:", url);
				content = HttpUtil.getConnection(url);
			}

			if (content == null) {
				content = "fail";
			} else {
				// If the parser throws, the catch turns the result into "error" and
				// behavioralPageInfo keeps its earlier value, which is null unless the setter was
				// used.
				behavioralPageInfo = BehavioralParser.JsonParseData(content);

			}
		} catch (Exception e) {
			e.printStackTrace();
			content = "error";
		}

		return content;
	}

	/**
	 * 把行为， 访问过的 历史记录  直接 回调
	 */
	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result))
				callback.back(null, requestTime);
			else if ("fail".equals(result))
				callback.back(null, requestTime);
			else {
				if (listener != null) {
					// On success the raw JSON reaches listener before callback receives the parsed
					// page.
					listener.back(result);
				}
				callback.back(behavioralPageInfo, requestTime);
			}
		}
	}

	/**
	 * fetchInBackground writes this field on the background thread, so it may still be null until
	 * the callback has run.
	 */
	public VideoBasePageInfo getmBehavioralPageInfo() {
		return behavioralPageInfo;
	}

	public void setmBehavioralPageInfo(VideoBasePageInfo mBehavioralPageInfo) {
		this.behavioralPageInfo = mBehavioralPageInfo;
	}

	/**
	 * The cast holds because fetchInBackground only ever returns the body or one of the two
	 * markers.
	 */
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
