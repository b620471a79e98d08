/*
 * Fetches an access token for one app key in the background and hands it to a TokenInfoListener.
 * fetchInBackground builds the URL, downloads the body and parses it into accessToken, then
 * returns either that body or the sentinel "fail" or "error". onPostExecute routes the string
 * through handleResult, which reports the parsed token or null.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.TokenInfoListener;
import com.obvivex.video.entities.TokenInfo;
import com.obvivex.video.parser.TokenInfoParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class AccessTokenTask extends BaseAsyncTask {

	private Context context;
	private String appKey;
	/**
	 * Set only when a body arrived and parsing did not throw; handleResult reads it after the
	 * background step.
	 */
	private TokenInfo accessToken;
	private TokenInfoListener tokenCallback = null;
	public AccessTokenTask(Context context, String appKey, TokenInfoListener callback) {
		this.context = context;
		this.appKey = appKey;
		this.tokenCallback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String retResult = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getTokenURL(appKey);
			if (retResult == null) {
				LogUtil.d("AsyncGetAccessToken:", url);
				retResult = HttpUtil.getConnection(url);
			}
			// No body becomes "fail"; a thrown exception, including one from the parser, becomes
			// "error" in the catch below.
			if (retResult == null) {
				retResult = "fail";

			} else {
				accessToken = TokenInfoParser.parseData(retResult);
			}
		} catch (Exception e) {
			retResult = "error";
			e.printStackTrace();
		}
		return retResult;
	}

	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result)) {
				tokenCallback.back(null);
			} else if ("fail".equals(result)) {
				tokenCallback.back(null);
			} else {
				tokenCallback.back(accessToken);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}
}
