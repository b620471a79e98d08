/*
 * Fetches the splash background configuration as XML, parses it into a PhoneBackgroundConfig and
 * hands it to an ObjectBackListener. doInBackground leaves the parsed object in splashInfo and
 * returns the raw reply or a "fail"/"error" marker. handleResult passes splashInfo only when it
 * receives the raw reply.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.entities.PhoneBackgroundConfig;
import com.obvivex.video.parser.XmlDataParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 大背景（开机画面）的任务
 */
public class SplashImageTask extends BaseAsyncTask {
	
	private Context context;
	private PhoneBackgroundConfig splashInfo;
	
	/**
	 * Package-private; it receives null on failure and is skipped entirely after cancellation.
	 */
	ObjectBackListener callback;

	public SplashImageTask(Context context, ObjectBackListener callback) {
		this.context = context;
		this.callback = callback;
	}
	
	@Override
	protected String doInBackground(String... params) {
		String result = null;
		try {
			String splashImageURL = ApiUrlBuilder.getInstance(context).getSplashImageURL();
			
			if(result == null) {
				LogUtil.d("AsyncLoadBackgroundImage:", splashImageURL);
				result = HttpUtil.getConnection(splashImageURL);
			}
			if(result != null) {
				splashInfo = XmlDataParser.domParseData(result);
			} else {
				result = "fail";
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
		super.onPostExecute(result);
		if(isCancelled()) {
			return;
		}
		// Both markers are compared by value, so a reply body that is literally "error" or "fail"
		// would also be reported as null.
		if("error".equals(result)) {
			callback.onBack(null);
		} else if("fail".equals(result)) {
			callback.onBack(null);
		} else {
			callback.onBack(splashInfo);
		}
	}
	
	@Override
	protected void onPostExecute(Object o) {
		handleResult((String) o);
	}
	

}
