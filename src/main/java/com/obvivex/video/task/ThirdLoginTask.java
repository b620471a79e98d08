/*
 * Signs a user in through a third-party platform. doInBackground passes appKey, openId, token,
 * platform and extra to ChannelDatabase, which returns the endpoint and POST body. It parses the
 * reply with the same UserInfoBeanParser that AutoRegisterTask uses. deliverResult gives the
 * listener the parsed userInfo, or null for the "fail" and "error" markers, and makes no call once
 * cancelled.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.UserInfoListener;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.parser.UserInfoBeanParser;
import com.obvivex.video.util.lib.ChannelDatabase;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class ThirdLoginTask extends BaseAsyncTask {

	private Context context;
	private UserInfoListener callback;
	private String appKey;
	private String openId;
	private String token;
	private String platform;
	private String extra;
	
	/**
	 * Non-null whenever deliverResult reaches its last branch, since a null value would make the
	 * toString log call throw and produce "error".
	 */
	private UserInfo userInfo;

	public ThirdLoginTask(Context context, String appKey, String openId, String token, String platform, String extra, UserInfoListener callback) {
		this.appKey = appKey;
		this.openId = openId;
		this.token = token;
		this.platform = platform;
		this.extra = extra;
		this.context = context;		
		this.callback = callback;
	}


	@Override
	protected String doInBackground(String... params) {

		String result = null;
		
		try {
			String[] val = ChannelDatabase.getInstance(context).getThridLoginURL(appKey, openId, token, platform, extra);
			
			if (result == null) {
				// The log tag is the one AutoRegisterTask uses, so log lines from the two tasks
				// look alike.
				LogUtil.d("AsyncAutoRegister:", val[0]);
				LogUtil.d("Params", val[1]);
				// val[0] is the endpoint and val[1] the POST body.
				result = HttpUtil.postConnection(val[0], val[1]);
			}

			if(result == null){
				result = "fail"; 		       
		    }else {
		    	userInfo = UserInfoBeanParser.parseData(result);
		    	LogUtil.d("userInfo", this.userInfo.toString());
		    }		
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
	
	protected void deliverResult(String result){
		super.onPostExecute(result);
		if(!isCancelled()){
			if("error".equals(result)) {
				callback.back(null);
			}else if("fail".equals(result)) {
				callback.back(null);
			}else {
				callback.back(userInfo);
			}
		}
	}

}
