/*
 * Registers a user account from username, password, email, nickname and a security question with
 * its answer. doInBackground posts these to the URL built by ApiUrlBuilder and parses the reply
 * into userInfo, falling back to a ResponseStatus in failInfo when no id is present. onPostExecute
 * hands the outcome to the callback. The String result encodes the status: "error" after an
 * exception, "fail" when there was no response, and otherwise the raw reply.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.BaseResultCallback;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.parse.CommentInfoLoader;
import com.obvivex.video.parser.UserInfoJsonParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class RegisterTask extends BaseAsyncTask {

	private String username,email,password,answer,question,nickname;
	private UserInfo userInfo;
	private BaseResultCallback callback;
	private Context context;
	private ResponseStatus failInfo;
	
	/**
	 * The parameter order differs from the getRegisterURL call: password comes before email here,
	 * and question and answer are stored separately.
	 */
	public RegisterTask(Context context,String username,String password,
			String email,String nickname,String question,String answer,BaseResultCallback callback) {
		this.context = context;
		this.username = username;
		this.password = password;
		this.email = email;
		this.nickname = nickname;
		this.question = question;
		this.answer = answer;
		this.callback = callback;
	}
    
	@Override
	protected String doInBackground(String... params) {
		String[] url_params;
		String result;
		try {
			url_params = ApiUrlBuilder.getInstance(context)
					.getRegisterURL(username, password,email,nickname,question,answer);
			// url_params[0] is the endpoint and url_params[1] is the POST body.
			LogUtil.d("AsyncUserRegister:", url_params[0]);
			LogUtil.d("Params:", url_params[1]);
			result = HttpUtil.postConnection(url_params[0], url_params[1]);
			if (null == result) {
				result = "fail";
			} else {
				userInfo = UserInfoJsonParser.parseData(result);
				LogUtil.d("userInfo", userInfo.toString());
				// A reply without a user id is parsed again as a server status, so the caller can
				// receive its message through backBase.
				if (userInfo==null || userInfo.getId()==null) {
					failInfo = CommentInfoLoader.parseData(result);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}
	
	protected void handleResult(String result){
		super.onPostExecute(result);
		// A cancelled task reports nothing. Both "error" and "fail" give back(null), so the
		// callback cannot tell an exception apart from an empty response.
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(null);
			}
			else if ("fail".equals(result)) {
				callback.back(null);
			}
			else {
				// A reply that did not produce a user id sends failInfo to backBase; a reply with
				// an id goes to back.
				if (userInfo.getId()==null) {
					callback.backBase(failInfo);
				} else {
					callback.back(userInfo);
				}
			}
		}
	}
	
	@Override
	protected void onPostExecute(Object result) {
		// Delegates to handleResult. The cast is valid because doInBackground always returns a
		// String.
		handleResult((String) result);
	}
}
