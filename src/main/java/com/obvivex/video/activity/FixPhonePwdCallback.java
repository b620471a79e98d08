/*
 * Handles the server reply after a new password is submitted from the phone reset screen. Both
 * callback paths dismiss the loading dialog first. backBase saves the new password to preferences
 * and closes the screen on SCC_002, and otherwise shows the message from the server.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

class FixPhonePwdCallback implements BaseResultListener {

	final UserFixPhoneFindPassWordActivity activity;
	/**
	 * Held until the reply arrives, so the "password" preference changes only after a SCC_002
	 * success.
	 */
	private final String newPassword;

	FixPhonePwdCallback(UserFixPhoneFindPassWordActivity activity, String newPassword) {
		this.activity = activity;
		this.newPassword = newPassword;
	}

	@Override
	public void backBase(ResponseStatus responseStatus) {
		activity.loadingDialog.dismiss();
		// 判断密码修改结果
		if (null != responseStatus) {
			if (responseStatus.getCode().equals("SCC_002")) {
				AppUiUtil.ToastTextShort("修改成功");
				AppPreferences.setSharedPreferences(activity, "password", newPassword);
				activity.finish();
			} else {
				AppUiUtil.ToastTextShort(responseStatus.getMsg());
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

	/**
	 * Any UserInfo reply, null or not, is shown as a network error.
	 */
	@Override
	public void back(UserInfo result) {
		activity.loadingDialog.dismiss();
		AppUiUtil.ToastTextShort("网络错误");
	}
}
