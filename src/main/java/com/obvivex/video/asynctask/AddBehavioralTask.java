/*
 * Sends one user-behaviour record for a content item to the server in the background and hands the
 * parsed reply to a listener. runInBackground builds the request URL, fetches it and parses the
 * body into behaviorInfo. It returns the body, "fail" or "error". onPostExecute passes that string
 * to handleResult, which reads behaviorInfo back on the UI side. The two methods share only the
 * behaviorInfo field, so handleResult depends on runInBackground having finished.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parse.BehavioralInfoParser;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.ApiUrlBuilder;

/**
 * 添加用户行为任务
 */
public class AddBehavioralTask extends BaseAsyncTask {

	private Context context;
	private String contentId;
	private String behaviorId;
	private String behaviorToken;
	private ResponseStatus behaviorInfo;
	com.obvivex.video.callbacks.player.PlayerCResult2Listener callback;

	public AddBehavioralTask(Context context, String contentId,
			String behaviorId,String behaviorToken,
			com.obvivex.video.callbacks.player.PlayerCResult2Listener callback) {
		this.context = context;
		this.contentId = contentId;
		this.behaviorId = behaviorId;
		this.behaviorToken = behaviorToken;
		this.callback = callback;

	}

	@Override
	protected String runInBackground(String... arg0) {
		String result = null;
		try {
			String addBehavioralURL = ApiUrlBuilder.getInstance(context)
					.getAddBehavioralURL(contentId, behaviorId,behaviorToken );
			System.out.println("effective--AsyncAddBehavioral:"
					+ addBehavioralURL);
			boolean data = false;
			if (!data) {
				result = HttpUtil.getConnection(addBehavioralURL);
			}
			if (result == null) {
				result = "fail";
			} else { 		    
		    	 behaviorInfo = BehavioralInfoParser.parseData(result);
		    	 LogUtil.d("behaviorInfo",behaviorInfo.toString());
			}

		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	
	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {// 不是取消加载
			if ("error".equals(result)) {// 网络异常
				callback.back(null);
			} else if ("fail".equals(result)) {// 请求接口失败
				callback.back(null);
			} else {
				//显示内容
				callback.back(behaviorInfo);
			}
		} 
	}
	@Override
	protected void onPostExecute(Object result) {
		handleResult((String)result);
	}
}
