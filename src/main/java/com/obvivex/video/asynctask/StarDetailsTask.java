/*
 * Fetches details for one star id through ApiUrlBuilder.getStarDetails and parses them with
 * StarDetailParser. Unless the task was cancelled, it gives the StarInfo to a StarInfoListener, or
 * null when the fetch returned nothing or threw.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.StarInfoListener;
import com.obvivex.video.entities.lib.StarInfo;
import com.obvivex.video.parse.StarDetailParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class StarDetailsTask extends BaseAsyncTask {
	private Context context;
	private String starId;
	private StarInfoListener callback;
	/**
	 * Set in the background step and read in deliverResult; it stays null on any failure.
	 */
	private StarInfo starInfo;
	
	public StarDetailsTask(Context context, String starId, StarInfoListener callback) {
		this.context = context;
		this.starId = starId;
		this.callback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getStarDetails(starId);
			if (result == null) {
				LogUtil.d("AsyncGetStarDetail:", url);
				result = HttpUtil.getConnection(url);
			}
			if (result == null) {
				result = "fail";
			} else {
				// The raw body becomes the returned status string, which deliverResult reads as
				// success.
				starInfo = StarDetailParser.parseData(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			// Both kinds of failure collapse to a null StarInfo.
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(starInfo);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
	
}
