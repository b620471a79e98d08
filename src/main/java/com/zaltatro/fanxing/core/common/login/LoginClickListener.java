/*
 * Handles the popup's login button: when already logged in it shows a toast and closes the popup,
 * otherwise it closes the popup and hands off to ProgressManager.
 */
package com.zaltatro.fanxing.core.common.login;

import android.app.Activity;
import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class LoginClickListener implements View.OnClickListener {
	
	private Activity activity;
	
	LoginClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if(LoginHelper.loginPopup != null && LoginHelper.isLoggedIn()) {
			AppUtils.showShortToast(activity, "您已登录！");
			LoginHelper.loginPopup.dismiss();
		} else {
			LoginHelper.dismissAndInitProgress(activity);
		}
	}
	
}
