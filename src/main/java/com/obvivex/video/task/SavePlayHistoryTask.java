/*
 * Records a play-history entry for a user and video with a GET request in the background. The
 * reply is parsed into a MessageResponse, and the listener receives that object, or null when the
 * request failed or returned nothing.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.MessageResultListener;
import com.obvivex.video.entities.MessageResponse;
import com.obvivex.video.parser.CommentParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class SavePlayHistoryTask extends BaseAsyncTask {

	private MessageResultListener callback;
	private String userId,videoId,token;
	private Context context;
	private MessageResponse history;
	
	/**
	 * The arguments arrive as token, videoId, userId, and the same order is used for
	 * getUserSaveVideoPlayerHistory below.
	 */
	public SavePlayHistoryTask(Context context,String token,String videoId,String userId,MessageResultListener callback) {
		this.userId = userId;
		this.token = token;
		this.context = context;
		this.videoId = videoId;
		this.callback = callback;
	}
	
	@Override
	protected String doInBackground(String... params) {
		String Url = null;
		String result;
		try {
			Url = ApiUrlBuilder.getInstance(context)
				.getUserSaveVideoPlayerHistory(token,videoId,userId);
			LogUtil.d("AsyncUserSavePlayHistory:", Url);
			// A null response becomes "fail" and any exception becomes "error"; handleResult maps
			// both to a null callback.
			result = HttpUtil.getConnection(Url);
			if (result == null) {
				result = "fail";
			} else {
				history = CommentParser.parseData(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}
	
	protected void handleResult(String result){
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(null);
			}
			else if ("fail".equals(result)) {
				callback.back(null);
			}
			else {
				// history holds whatever CommentParser produced from the reply.
				callback.back(history);
			}
		}
	}
	
	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}
}
