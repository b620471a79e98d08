/*
 * Sends a password-recovery request for one account and gives the parsed ResponseStatus, or null
 * when the request fails, to a PlayerCResult4Listener. The background step downloads the reply and
 * parses it with UploadInfoParser. handleResult, reached through onPostExecute, decides what the
 * listener receives.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PlayerCResult4Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parser.UploadInfoParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;

public class FindPasswordTask2 extends BaseAsyncTask {

	private Context context;
	private String account;
	private ResponseStatus resultInfo;
	PlayerCResult4Listener callback = null;
	public FindPasswordTask2(Context context,String account, PlayerCResult4Listener callback) {
		this.context = context;
		this.account = account;
		this.callback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String retResult = null;
		try {

			String url = ApiUrlBuilder.getInstance(context).getFindPasswordURL(account);

			if (retResult == null) {
				retResult = HttpUtil.getConnection(url);
			}
			if (retResult == null) {
				retResult = "fail";
			} else {
				// Parsed only when a body arrived; a parser exception becomes "error" and leaves
				// resultInfo unset.
				resultInfo = UploadInfoParser.parseData(retResult);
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
			// Nothing is delivered after cancellation. Any result other than the two sentinels
			// hands over resultInfo.
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(resultInfo);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}
}
