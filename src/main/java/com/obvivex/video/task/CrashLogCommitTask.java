/*
 * Posts one crash log record to the server in the background and, once the server accepts it,
 * empties the locally stored crash log. No caller is notified; each outcome is only written to the
 * log.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class CrashLogCommitTask extends BaseAsyncTask {

	private String logType;
	private String logTime;
	private String logUserId;
	private String logMessage;
	private String logVersion;
	private String logExtra;
	private Context context;
	public CrashLogCommitTask(Context context, String logType, String logTime,
			String logUserId, String logMessage, String logVersion,
			String logExtra) {
		this.context = context;
		this.logType = logType;
		this.logTime = logTime;
		this.logUserId = logUserId;
		this.logMessage = logMessage;
		this.logVersion = logVersion;
		this.logExtra = logExtra;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String retResult = null;
		try {

			// The builder returns a pair: index 0 is the target URL and index 1 is the request
			// body sent with it.
			String[] strs = ApiUrlBuilder.getInstance(context)
					.getCommitCrashLogURL(context, logType, logTime, logUserId,
							logMessage, logVersion, logExtra);
			LogUtil.d("AsyncCommitLogger: ", strs[0]);
			LogUtil.d("Params: ", strs[1]);
			retResult = HttpUtil.postConnection(strs[0], strs[1]);
			// Only a reply exactly equal to "true" counts as "success". Any other reply, or none,
			// is "fail", and an exception is "error".
			if (retResult != null) {
				if (retResult.equals("true")) {
					retResult = "success";
				} else {
					retResult = "fail";
				}
			} else {
				retResult = "fail";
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
				LogUtil.d("AsyncCommitLogger: ", "Error! ");
			} else if ("fail".equals(result)) {
				LogUtil.d("AsyncCommitLogger: ", "Fail! ");
			} else {
				LogUtil.d("AsyncCommitLogger: ", "Succ! ");
				// Runs only on "success", so a failed or errored post leaves the stored
				// crash_logger value in place.
				AppPreferences.setAppendSharedPreferences(context, "crash_logger", "");
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}
}
