/*
 * Fetches one page of a friend's behavioral records for a user, time range and type in the
 * background, parsing a non-null body with BehavioralParser into pageInfo. The returned string is
 * the body, "fail" for a null download, or "error" for any exception. Unless the task was
 * cancelled, deliverResult turns it into a callback with the parsed page or null and the stored
 * requestTime.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parser.BehavioralParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * Description:异步获取 朋友 行为的任务
 */
public class FriendBehavioralTask extends BaseAsyncTask {
	private PageInfoLongListener callback = null;
	private Context context;
	private String type;
	private String startTime;
	private String endTime;
	private String userId;
	private String friendId;
	/**
	 * Passed as-is to the URL builder, and this class does no range check on it.
	 */
	private int pageIndex;
	private VideoBasePageInfo pageInfo;
	private long requestTime;

	public FriendBehavioralTask(Context context, String userId, String friendId, String startTime, String endTime, int pageIndex, String type,
			long requestTime, PageInfoLongListener callback) {
		this.context = context;
		this.userId = userId;
		this.friendId = friendId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.pageIndex = pageIndex;
		this.type = type;
		this.requestTime = requestTime;
		this.callback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String content = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getFriendBehavioral(userId, friendId, startTime, endTime, pageIndex, type);
			// content is always null at this point, so the download always runs.
			if (content == null) {// 联网获取
				LogUtil.d("AsyncGetChannelFriendBehavioral:", url);
				content = HttpUtil.getConnection(url);
			}

			if (content == null) {
				content = "fail";
			} else {
				// A parser exception is caught below, giving "error" with pageInfo left unset.
				pageInfo = BehavioralParser.JsonParseData(content);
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
			// callback is called without a null check, and both failure markers give it a null
			// page.
			if ("error".equals(result))
				callback.back(null, requestTime);
			else if ("fail".equals(result))
				callback.back(null, requestTime);
			else
				callback.back(pageInfo, requestTime);
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
