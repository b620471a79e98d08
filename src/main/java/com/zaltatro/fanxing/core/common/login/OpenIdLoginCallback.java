/*
 * Wraps a caller's LoginCallback for openId login. On success it saves openId and partnerId for
 * autoLogin, sets the user in UserManager, posts the change and success events, then forwards the
 * entity; failures are passed straight through.
 */
package com.zaltatro.fanxing.core.common.login;

import android.content.Context;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.entity.UserInfoChangedEvent;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

import de.greenrobot.event.EventBus;

/**
 * 使用openId登录结果回调
 * 类名称：OpenIdLoginCallback
 */
final class OpenIdLoginCallback implements LoginCallback {
	
	private Context context;
	private String openId;
	private String partnerId;
	private LoginCallback callback;
	
	OpenIdLoginCallback(Context context, String openId, String partnerId, LoginCallback callback) {
		this.context = context;
		this.openId = openId;
		this.partnerId = partnerId;
		this.callback = callback;
	}

	@Override
	public final void onSuccess(UserInfoEntity entity) {
		// 保存openid/partnerId至本地
		AppUtils.saveConfigString(context, "KEY_OPEN_ID", openId);
		AppUtils.saveConfigString(context, "KEY_PARTNER_ID", partnerId);
		// 设置用户信息
		UserManager.getInstance().setUserInfo(entity);
		// The user info is set before either event is posted, and the caller's callback runs last.
		EventBus.getDefault().post(new UserInfoChangedEvent());
		EventBus.getDefault().post(new LoginSuccessEvent());
		if(callback != null) {
			callback.onSuccess(entity);
		}
	}

	@Override
	public final void onFailure(String msg) {
		// A null caller callback is allowed; success then has only its side effects and failure
		// does nothing.
		if(callback != null) {
			callback.onFailure(msg);
		}
	}

}
