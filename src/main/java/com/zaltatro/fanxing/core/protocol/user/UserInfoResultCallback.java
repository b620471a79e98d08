package com.zaltatro.fanxing.core.protocol.user;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

import org.json.JSONObject;

/**
 * 登录/注册响应：把data解析为UserInfoEntity
 */
final class UserInfoResultCallback implements ResultCallback {
	private LoginCallback loginCallback;
	private RegisterListener registerListener;

	UserInfoResultCallback(LoginCallback loginCallback, RegisterListener registerListener) {
		this.loginCallback = loginCallback;
		this.registerListener = registerListener;
	}

	@Override
	public final void onSuccess(String json) {
		UserInfoEntity entity = null;
		try {
			entity = new Gson().fromJson(new JSONObject(json).optString("data"), UserInfoEntity.class);
		} catch (Exception e) {
		}
		if (entity == null) {
			onFailure("no data");
		} else if (loginCallback != null) {
			loginCallback.onSuccess(entity);
		} else if (registerListener != null) {
			registerListener.onSuccess(entity);
		}
	}

	@Override
	public final void onFailure(String error) {
		if (loginCallback != null) {
			loginCallback.onFailure(error);
		} else if (registerListener != null) {
			registerListener.onFailure(error);
		}
	}
}
