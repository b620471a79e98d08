/*
 * Handles a third-party login reply. It saves the id and name, stores a fixed literal in place of
 * a typed password, caches the user, and continues to requestUserInfo with thirdLogin true.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.callbacks.UserInfoListener;
import com.obvivex.video.util.lib.AppPreferences;

class ThirdLoginCallback implements UserInfoListener {

	final LoginHelper loginHelper;

	ThirdLoginCallback(LoginHelper loginHelper) {
			this.loginHelper = loginHelper;
		}

	@Override
	public void back(UserInfo userInfo) {
		// A null reply ends the flow here without any message.
		if (userInfo != null) {
			AppPreferences.setSharedPreferences(
					loginHelper.context, "usernid", userInfo.getUserId());
			AppPreferences.setSharedPreferences(
					loginHelper.context, "user_name", userInfo.getUsername());
			//虚拟密码
			AppPreferences.setSharedPreferences(
					loginHelper.context, "password","123456");
			
			AppPreferences.userInfoCache.put("user_info", userInfo);
			loginHelper.requestUserInfo(userInfo, true);
		}



	}

}
