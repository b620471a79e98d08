/*
 * Loads one page of room data as JSON from a fixed CDN path and passes the parsed
 * BeautyGirlRoomList, or null, to a CollectionListener. The background step returns the raw body
 * or the sentinel "fail" or "error", and handleResult decides what the listener receives.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.CollectionListener;
import com.obvivex.video.entities.BeautyGirlRoomList;
import com.obvivex.video.parser.BeautyInfoParser;
import com.obvivex.video.util.lib.HttpUtil;

public class CdnJsonTask extends BaseAsyncTask {
	CollectionListener callback = null;
	private Context context;
	private BeautyGirlRoomList cdnInfo;
	private String startIndex, offset;

	public CdnJsonTask(Context context, String startIndex,String offset, CollectionListener callback) {
		this.context = context;
		this.offset = offset;
		this.startIndex = startIndex;
		this.callback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String retResult = null;
		try {

			// startIndex and offset are inserted into the path exactly as the caller passed them.
			String url = "http://www.kktv1.com/CDN/output/M/3/I/10002002/P/start-"
					+ startIndex + "_offset-"
					+ offset + "_platform-2"
					+ "/json.js";

			if (retResult == null) {
				retResult = HttpUtil.getConnection(url);
			}
			if (retResult == null) {
				retResult = "fail";
			} else {
				cdnInfo = BeautyInfoParser.jsonParseData(retResult);
			}

		} catch (Exception e) {
			retResult = "error";
			e.printStackTrace();
		}
		return retResult;
	}

	/**
	 * A cancelled task calls nothing. Both sentinels give null, and any other result hands over
	 * the parsed cdnInfo.
	 */
	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(cdnInfo);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}
}
