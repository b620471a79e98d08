/*
 * Wraps a caller's LoginCallback for username/password login. On success it stores the username
 * and password as config strings read by autoLogin, sets the user in UserManager, posts
 * UserInfoChangedEvent and LoginSuccessEvent, then forwards the entity.
 */
package com.zaltatro.fanxing.core.common.login;

import android.content.Context;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.entity.UserInfoChangedEvent;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

import de.greenrobot.event.EventBus;

/**
 * 使用用户名密码登录结果回调
 * 类名称：UsernameLoginCallback
 */
final class UsernameLoginCallback implements LoginCallback {
	
	private Context context;
	private String username;
	private String password;
	private LoginCallback callback;
	
	UsernameLoginCallback(Context context, String username, String password, LoginCallback callback) {
		this.context = context;
		this.username = username;
		this.password = password;
		this.callback = callback;
	}

	@Override
	public final void onSuccess(UserInfoEntity entity) {
		// 保存用户名/密码至本地
		AppUtils.saveConfigString(context, "KEY_USERNAME", username);
		// Logout later overwrites this key with null but leaves KEY_USERNAME.
		AppUtils.saveConfigString(context, "KEY_PASSWORD", password);
		// 设置用户信息
		UserManager.getInstance().setUserInfo(entity);
		EventBus.getDefault().post(new UserInfoChangedEvent());
		EventBus.getDefault().post(new LoginSuccessEvent());
		if(callback != null) {
			callback.onSuccess(entity);
		}
	}

	@Override
	public final void onFailure(String msg) {
		// Failures skip all storage and events and are forwarded only when a callback was given.
		if(callback != null) {
			callback.onFailure(msg);
		}
	}

}
