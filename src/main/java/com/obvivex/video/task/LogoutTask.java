/*
 * Sends a logout request for one user token and reports the parsed server status to a
 * PlayerCollectionResult listener. doInBackground calls the logout URL and parses the reply into
 * logoutInfo. handleResult then hands that object over, or null when the request returned nothing
 * or threw.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PlayerCollectionResult;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parser.LogoutParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 
 * <h3>注销信息异步线程类</h3>
 * 
 * <p><b>网络异步</b>
 */
public class LogoutTask extends BaseAsyncTask {
	
	private Context context;
	
	private ResponseStatus logoutInfo;
	private String userToken;
	
	/**
	 * Package-private; it receives null on any failure and is not called at all after
	 * cancellation.
	 */
	PlayerCollectionResult callback;
	
	public LogoutTask(Context context, String userToken, PlayerCollectionResult callback) {
		this.context = context;
		this.userToken = userToken;
		this.callback = callback;
	}
	
	@Override
	protected String doInBackground(String... params) {
		String result = null;
		try {
			String logoutURL = ApiUrlBuilder.getInstance(context).getLogoutURL(userToken);
			
			if(result == null) {
				LogUtil.d("AsyncLogout:", logoutURL);
				result = HttpUtil.getConnection(logoutURL);
			}
			if(result == null) {
				result = "fail";
			} else {
				// Logging logoutInfo.toString() right after parsing means a parse that yields null
				// ends in the catch, and the task returns "error".
				logoutInfo = LogoutParser.parseData(result);
				LogUtil.d("baseInfo", logoutInfo.toString());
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
		if("error".equals(result)) {
			callback.back(null);
		} else if("fail".equals(result)) {
			callback.back(null);
		} else {
			callback.back(logoutInfo);
		}
	}
	
	@Override
	protected void onPostExecute(Object o) {
		handleResult((String) o);
	}
}
