/*
 * Loads the MV category tags and stores them in the shared static ChannelData.channelMVColumns
 * instead of returning them. The listener only learns success or failure, so callers must read
 * ChannelData after a true callback.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.BooleanListener;
import com.obvivex.video.parser.ChannelColumnParser;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class MvCategoryTask extends BaseAsyncTask {

	private Context context;
	private BooleanListener callback;
	
	public MvCategoryTask(Context context, BooleanListener callback) {
		this.context = context;
		this.callback = callback;
	}
	
	@Override
	protected String doInBackground(String... params) {
		// The URL is built outside the try, so an exception from ApiUrlBuilder here is not turned
		// into "error".
		String url = ApiUrlBuilder.getInstance(context).getMVCategoryTagsURL();
		String result = null;
		try {
			LogUtil.d("AsyncGetChannerlCategory:", url);
			result = HttpUtil.getConnection(url);
			if(result == null) {
				result = "fail";
			} else {
				// Assigned only on success; after "fail" or "error" the static field keeps
				// whatever an earlier load left there.
				ChannelData.channelMVColumns = ChannelColumnParser.jsonParseData(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}
	
	/**
	 * 在异步任务执行完成后，回调是否成功
	 */
	protected void handleResult(String result) {
		super.onPostExecute(result);
		if(isCancelled()) {
			return;
		}
		if("error".equals(result)) {
			callback.back(false);
		} else if("fail".equals(result)) {
			callback.back(false);
		} else {
			callback.back(true);
		}
	}
	
	@Override
	protected void onPostExecute(Object o) {
		handleResult((String) o);
	}
}
