/*
 * Finishes a login once the token request returns. On failure it closes the progress dialog and
 * shows a toast. On success it saves the token, user id, user name and password in shared
 * preferences, caches the UserInfo and calls LoginManager.saveAlluserDate for collect and
 * recommend. It then closes the dialog and finishes the register activity. The dialog, context,
 * password and registering flag all come from the RegisterController that created this listener.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.activity.UserRegisterActivity;
import com.obvivex.video.callbacks.AsResultListener;
import com.obvivex.video.entities.TokenInfo;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.LoginManager;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;

class LoginResultListener implements AsResultListener {
	final RegisterController owner;
	private final UserInfo userInfo;

	LoginResultListener(final RegisterController registerController, final UserInfo userInfo) {
		this.owner = registerController;
		this.userInfo = userInfo;
	}

	@Override
	public void back(TokenInfo message) {
		// A missing response and a response without a token both count as failed authentication,
		// and nothing is stored.
		if (message == null || message.token == null) {
			owner.dialog.dismiss();
			AppUiUtil.ToastTextShort("认证失败");
			return;
		}
		AppPreferences.setSharedPreferences(owner.context, "token", message.token);
		AppPreferences.setSharedPreferences(owner.context, "usernid", userInfo.getUserId());
		AppPreferences.setSharedPreferences(owner.context, "user_name", userInfo.getUsername());
		AppPreferences.setSharedPreferences(owner.context, "password", owner.password);
		AppPreferences.userInfoCache.put("user_info", this.userInfo);
		if (owner.registering)
			AppPreferences.setSharedPreferences(owner.context, "autologin", "1");
		else
			AppPreferences.setSharedPreferences(owner.context, "autologin", "0");
		AppPreferences.setSharedPreferences(owner.context, "user_or_device", "1");
		AppUiUtil.ToastTextShort("登陆成功");
		LoginManager.saveAlluserDate(owner.context, "collect");
		LoginManager.saveAlluserDate(owner.context, "recommend");
		// Both outcomes dismiss the dialog, so the progress spinner ends with this callback.
		owner.dialog.dismiss();
		// Finishing UserRegisterActivity leaves the registration flow only after the session
		// values are saved.
		AppManager.getAppManager().finishActivity(UserRegisterActivity.class);
	}
}
