/*
 * Requests the interaction state of a video for a user and session and passes the parsed
 * VideoInteractionInfo to a VideoStateListener. fetchInBackground downloads and parses the
 * response into videoState, then onPostExecute hands the returned string to deliverResult, which
 * picks what the listener receives.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.VideoStateListener;
import com.obvivex.video.entities.lib.VideoInteractionInfo;
import com.obvivex.video.parse.VideoStateParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;

public class GetVideoStateTask extends BaseAsyncTask {

	private Context context;

	private VideoInteractionInfo videoState;

	private String videoId, userId, sessionId;

	private VideoStateListener callback;

	public GetVideoStateTask(Context context, String videoId, String userId,
			String sessionId, VideoStateListener callback) {
		this.context = context;
		this.videoId = videoId;
		this.userId = userId;
		this.callback = callback;
		this.sessionId = sessionId;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			ApiUrlBuilder builder = ApiUrlBuilder.getInstance(context);
			String url = builder.getVideoStateURL(videoId, userId, sessionId);
			if (0 == 0) {
				result = HttpUtil.getConnection(url);
				if (result == null) {
					result = "fail";
				} else {
					videoState = VideoStateParser.parseData(result);
				}
			}
		} catch (Exception e) {
			// An exception leaves result as it was: null, or the body if parsing threw.
			// deliverResult then takes its last branch and passes videoState as it stands, which
			// can be null.
			e.printStackTrace();
		}
		return result;
	}

	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(videoState);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
