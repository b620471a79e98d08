package com.zaltatro.fanxing.core.protocol.user;

import android.content.Context;

import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 用户名密码登录
 */
public final class LoginRequest extends BaseProtocol {

	public LoginRequest(Context context) {
		super(context);
	}

	public final void request(String username, String password, LoginCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("userName", username);
			params.putOpt("password", password);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.UserService.loginWithUserInfo", params, null, new UserInfoResultCallback(callback, null));
	}
}
