/*
 * Logs a user in with a POST and hands back either a profile or a server status. doInBackground
 * parses the reply as a profile. When that profile carries no id, the same body is parsed again as
 * a ResponseStatus. deliverResult then picks back(userInfo) when an id exists and backBase(result)
 * otherwise. The "fail" and "error" markers give back(null), and a cancelled task makes no call at
 * all.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.parse.CommentInfoLoader;
import com.obvivex.video.parser.UserProfileParser;
import com.obvivex.video.util.lib.ChannelDatabase;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class LoginTask extends BaseAsyncTask {

	private Context context;
	private String username;
	private String password;
	private String extra;
	private BaseResultListener callback;
	
	private UserInfo userInfo;
	/**
	 * Set only when the parsed profile has no id; otherwise it stays null and is never delivered.
	 */
	private ResponseStatus result;
	
	public LoginTask(Context context, String username,String password,String extra, BaseResultListener callback) {
		this.username = username;
		this.password = password;
		this.extra = extra;
		this.callback = callback;
		this.context = context;

	}
	
	@Override
	protected String doInBackground(String... params) {

		String result = null;
		
		try {
			
			// val[0] is the endpoint and val[1] the POST body; only the endpoint is logged.
			String[] val = ChannelDatabase.getInstance(context).getLoginURL(username, password, extra);
			
			if (result == null) {
				LogUtil.d("AsyncLogin:", val[0]);
				result = HttpUtil.postConnection(val[0], val[1]);
			}

			if(result == null){
				result = "fail"; 		       
		    }else {
		    	userInfo = UserProfileParser.parseData(result);
		    	LogUtil.d("userInfo", this.userInfo.toString());
		    	// no user id means the server answered with an error status
		    	if (userInfo.getId()==null) {
		    		this.result = CommentInfoLoader.parseData(result);
				}
		    	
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
				// userInfo is non-null here, because a null profile would have thrown at the
				// toString log call and produced "error" instead.
				if (userInfo.getId()!=null) {
					callback.back(userInfo);
				}else {
					callback.backBase(this.result);
				}
			}
		}
	}

}
