/*
 * Downloads the hot search words page in the background, parses it into a VideoBasePageInfo and
 * hands it to an ObjectBackListener. No parameters are used, because the URL comes from
 * ApiUrlBuilder alone. handleResult reads the parsed field only when doInBackground returned the
 * reply rather than "fail" or "error".
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.VideoPageParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;

public class HotSearchWordsTask extends BaseAsyncTask {

	private Context context;
	private ObjectBackListener callback;
	private VideoBasePageInfo hotSearchInfo;

	public HotSearchWordsTask(Context context, ObjectBackListener callback) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	protected String doInBackground(String... key) {
		String result = null;
		try {
			String hotWordsPageURL = ApiUrlBuilder.getInstance(context).getHotSearchWrodsURL();
			result = HttpUtil.getConnection(hotWordsPageURL);
			if (result == null) {
				result = "fail";
			} else {
				hotSearchInfo = VideoPageParser.JsonParseData(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	/**
	 * 在异步任务执行完成后，返回info对象
	 */
	protected void handleResult(String result) {
		// Runs the base post-execute step first, then does nothing if the task was cancelled; a
		// null response and an exception both reach the listener as null.
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.onBack(null);
			} else if ("fail".equals(result)) {
				callback.onBack(null);
			} else {
				callback.onBack(hotSearchInfo);
			}
		}
	}

	@Override
	protected void onPostExecute(Object o) {
		handleResult((String) o);
	}
}
