/*
 * Handles the result of the username and password login started by LoginHelper.loginMethod. When a
 * user comes back, it saves the id, name, typed password and current id to shared preferences,
 * caches the user, and calls requestUserInfo, which continues in ThirdLoginResultCallback with
 * thirdLogin false.
 */
package com.obvivex.video.activity;

import android.widget.Toast;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

class LoginCallback implements BaseResultListener {

	final LoginHelper loginHelper;

	LoginCallback(LoginHelper loginHelper) {
			this.loginHelper = loginHelper;
		}
	
	@Override
	public void back(UserInfo userInfo) {
		if (userInfo != null) {
			AppPreferences.setSharedPreferences(
					loginHelper.context, "usernid", userInfo
							.getUserId());
			AppPreferences.setSharedPreferences(
					loginHelper.context, "user_name", userInfo
							.getUsername());
			// The password is read from the edit box when the callback runs, so it is whatever the
			// field holds at that moment.
			AppPreferences.setSharedPreferences(
					loginHelper.context, "password",
					loginHelper.passwordEdit
							.getText().toString().trim());
			System.out.println("LoginDataFromAsync-----userInfo.id---"
					+ userInfo.getId());
			AppPreferences.setSharedPreferences(
					loginHelper.context, "currentid",
					userInfo.getId());
			AppPreferences.userInfoCache.put(
					"user_info", userInfo);
			loginHelper.requestUserInfo(userInfo, false);
		} else {
			// A null user ends the flow here, so the loading dialog shown by loginMethod must be
			// closed on this path.
			if (loginHelper.loadingDialog != null) {
				if (loginHelper.loadingDialog.isShowing()) {
					loginHelper.loadingDialog.dismiss();
				}
			}
			Toast.makeText(loginHelper.context, "登录失败", Toast.LENGTH_SHORT).show();
		}
		
	}

	@Override
	public void backBase(ResponseStatus baseInfo) {
		// backBase receives a status message instead of a user; the dialog is closed and that
		// message is shown.
		if (loginHelper.loadingDialog != null) {
			if (loginHelper.loadingDialog.isShowing()) {
				loginHelper.loadingDialog.dismiss();
			}
		}
		AppUiUtil.ToastTextShort(baseInfo.getMsg());
		
	}

}
