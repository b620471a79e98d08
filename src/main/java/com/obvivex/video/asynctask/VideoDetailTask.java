/*
 * Loads the detail resources for a video. ApiUrlBuilder.getDrama builds the URL from video,
 * source, column type, video type, channel and sub type, and HttpUtil fetches it.
 * DetailResourceParser.parseDataDrama turns the reply into a VideoDetailResourcePageInfo, which
 * goes to an ApResultListener unless the task was cancelled, or null on failure.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.ApResultListener;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.parse.DetailResourceParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class VideoDetailTask extends BaseAsyncTask {
	private Context context;
	private VideoDetailResourcePageInfo detail;
	private ApResultListener callback;
	private String videoId;
	private String sourceId;
	private String columnType;
	private String videoType;
	private String channelId;
	private String subType;

	public VideoDetailTask(Context context, String videoId, String sourceId,
			String columnType, String videoType,String channelId,String subType,ApResultListener call) {
		this.context = context;
		this.videoId = videoId;
		this.sourceId = sourceId;
		this.columnType = columnType;
		this.videoType = videoType;
		this.channelId = channelId;
		this.subType = subType;
		this.callback = call;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getDrama(videoId,sourceId,columnType, videoType, channelId, subType);
			if (result == null) {
				LogUtil.d("AsyncGetVideoDetail:", url);
				result = HttpUtil.getConnection(url);
			}
			if (result == null) {
				result = "fail";
			} else {
				detail = DetailResourceParser.parseDataDrama(result);
				// Calling toString on the parsed result means a null from the parser throws here,
				// so the task reports "error" and a null detail.
				LogUtil.d("detailResPageInfo", detail.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	protected void deliverResult(String result) {
		super.onPostExecute(result);
		// Any status other than "error" or "fail" is the response body, and in that case detail is
		// delivered.
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(detail);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}

}
