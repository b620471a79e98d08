/*
 * Registers a user by phone number. doInBackground posts the phone, verification code and password
 * to the URL built by ApiUrlBuilder and parses the reply into userInfo; if no id came back, it
 * also parses the reply into failInfo. onPostExecute then reports through the callback. The
 * returned String also serves as a status: "error" after an exception, "fail" when there was no
 * response, and otherwise the raw reply.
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

public class RegisterPhoneTask extends BaseAsyncTask {

	private String phone,password,verifyCode;
	private UserInfo userInfo;
	private BaseResultCallback callback;
	private Context context;
	private ResponseStatus failInfo;
	
	/**
	 * verifyCode comes before password in this parameter list, matching the order passed to
	 * getRegisterPhoneURL.
	 */
	public RegisterPhoneTask(Context context,String phone,
			String verifyCode,String password,BaseResultCallback callback) {
		this.context = context;
		this.phone = phone;
		this.password = password;
		this.verifyCode = verifyCode;
		this.callback = callback;
	}
    
	@Override
	protected String doInBackground(String... params) {
		String[] url_params;
		String result;
		try {
			url_params = ApiUrlBuilder.getInstance(context)
					.getRegisterPhoneURL(phone, verifyCode,password);
			// url_params[0] is the endpoint and url_params[1] is the POST body, as postConnection
			// uses them below.
			LogUtil.d("AsyncUserRegister:", url_params[0]);
			LogUtil.d("Params:", url_params[1]);
			result = HttpUtil.postConnection(url_params[0], url_params[1]);
			if (null == result) {
				result = "fail";
			} else {
				userInfo = UserInfoJsonParser.parseData(result);
				LogUtil.d("userInfo", userInfo.toString());
				// A reply that yields no user id is treated as a rejection and is parsed again as
				// a ResponseStatus.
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
		// A cancelled task delivers nothing to the callback.
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(null);
			}
			else if ("fail".equals(result)) {
				callback.back(null);
			}
			else {
				// A missing id sends failInfo through backBase; otherwise the parsed user goes to
				// back.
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
		// The cast holds because doInBackground returns a String on every path.
		handleResult((String) result);
	}
}
