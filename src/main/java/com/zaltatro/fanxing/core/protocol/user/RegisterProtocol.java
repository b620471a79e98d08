package com.zaltatro.fanxing.core.protocol.user;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 注册
 */
public final class RegisterProtocol extends BaseProtocol {

	public RegisterProtocol(Context context) {
		super(context);
	}

	public final void register(String username, String password, String nickName, String code, RegisterListener listener) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("userName", username);
			params.putOpt("password", password);
			params.putOpt("nickName", nickName);
			params.putOpt("code", code);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.UserService.register", params, null, new UserInfoResultCallback(null, listener));
	}
}
