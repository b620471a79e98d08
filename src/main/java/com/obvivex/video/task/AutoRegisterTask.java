/*
 * Registers an account automatically in the background. doInBackground asks ChannelDatabase for an
 * endpoint and request body for the account, POSTs them through HttpUtil and parses the reply into
 * userInfo. It returns a marker string: "fail" when no body arrived, "error" on any exception,
 * otherwise the raw body. deliverResult reads that string to call the listener once, unless the
 * task was cancelled.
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

public class AutoRegisterTask extends BaseAsyncTask {

	private Context context;
	private String account;
	private UserInfoListener callback;
	
	/**
	 * Filled only when the POST returned a body that parsed; deliverResult passes it on only in
	 * that case.
	 */
	private UserInfo userInfo;

	public AutoRegisterTask(Context context, String account, UserInfoListener callback) {
		this.context = context;
		this.account = account;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {

		String result = null;
		
		try {
			// Element 0 is the endpoint and element 1 the POST body, as the log lines and the
			// postConnection call use them.
			String[] val = ChannelDatabase.getInstance(context).getAutoRegisterURL(account);
			
			if (result == null) {
				LogUtil.d("AsyncAutoRegister:", val[0]);
				LogUtil.d("Params", val[1]);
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
			// Any exception ends here and becomes "error", including a parser that returns null
			// and so makes the toString log call throw.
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
