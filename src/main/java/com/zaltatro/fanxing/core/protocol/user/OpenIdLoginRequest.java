package com.zaltatro.fanxing.core.protocol.user;

import android.content.Context;

import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 第三方账号（openId）登录
 */
public final class OpenIdLoginRequest extends BaseProtocol {

	public OpenIdLoginRequest(Context context) {
		super(context);
	}

	public final void request(String openId, String partnerId, String nickName, LoginCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("openId", openId);
			params.putOpt("partnerId", partnerId);
			params.putOpt("nickName", nickName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.UserService.platformLogin", params, null, new UserInfoResultCallback(callback, null));
	}
}
