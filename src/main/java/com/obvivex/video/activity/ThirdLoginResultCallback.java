/*
 * Finishes both login paths once the token request returns. A non-null token is saved together
 * with the autologin, user_or_device and thrid_login flags, each written as "1" or "0". Then the
 * loading dialog is closed, collect and recommend data are saved through LoginManager, and
 * LandedActivity is finished. A null result or a null token only closes the dialog and reports
 * failure.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.TokenInfo;
import com.obvivex.video.callbacks.AsResultListener;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.LoginManager;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;

class ThirdLoginResultCallback implements AsResultListener {

	final LoginHelper loginHelper;
	private final boolean thirdLogin;

	ThirdLoginResultCallback(LoginHelper loginHelper, boolean thirdLogin) {
			this.loginHelper = loginHelper;

			this.thirdLogin = thirdLogin;
		}
	@Override
	public void back(TokenInfo tokenInfo) {
		if (tokenInfo != null) {
			if (tokenInfo.token != null) {
				AppPreferences.setSharedPreferences(
						loginHelper.context, "token", tokenInfo.token);
				// autologin reflects LoginHelper.autoLogin when the reply arrives, so a
				// setAutoLogin call made while waiting still takes effect.
				if (loginHelper.autoLogin) {
					AppPreferences.setSharedPreferences(
							loginHelper.context, "autologin", "1");
				} else {
					AppPreferences.setSharedPreferences(
							loginHelper.context, "autologin", "0");
				}
				AppPreferences.setSharedPreferences(loginHelper.context,
						"user_or_device", "1");


				// thrid_login records which path logged in: true comes from ThirdLoginCallback and
				// false from LoginCallback.
				if (thirdLogin) {
					AppPreferences.setSharedPreferences(loginHelper.context, "thrid_login", "1");
				}else {
					AppPreferences.setSharedPreferences(loginHelper.context, "thrid_login", "0");
				}

				if (loginHelper.loadingDialog != null) {
					if (loginHelper.loadingDialog.isShowing()) {
						loginHelper.loadingDialog.dismiss();
					}
				}
				AppUiUtil.ToastTextShort("登陆成功");
				// These saves run only after the token has been stored.
				LoginManager
                        .saveAlluserDate(
                                loginHelper.context,
                                "collect");
				LoginManager
                        .saveAlluserDate(
                                loginHelper.context,
                                "recommend");
				// LandedActivity is finished through AppManager, since this callback holds only a
				// context and no activity reference.
				AppManager.getAppManager()
                        .finishActivity(
                                LandedActivity.class);

			
					
			} else {
				if (loginHelper.loadingDialog != null) {
					if (loginHelper.loadingDialog.isShowing()) {
						loginHelper.loadingDialog.dismiss();
					}
				}
				AppUiUtil.ToastTextShort("认证失败");
				

			}
		} else {
			if (loginHelper.loadingDialog != null) {
				if (loginHelper.loadingDialog.isShowing()) {
					loginHelper.loadingDialog.dismiss();
				}
			}
			AppUiUtil.ToastTextShort("认证失败");

		}
		
	}


}
