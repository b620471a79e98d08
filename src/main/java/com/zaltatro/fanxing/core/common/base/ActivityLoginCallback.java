/*
 * Login callback used by BaseFragment.runWhenLoggedInWith: a successful login runs the waiting
 * task, and a failed login opens the login popup on the activity passed in.
 */
package com.zaltatro.fanxing.core.common.base;

import android.app.Activity;

import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

final class ActivityLoginCallback implements LoginCallback {
	
	private Runnable runnable;
	private Activity activity;

	/* package */ActivityLoginCallback(BaseFragment fragment, Runnable runnable, Activity activity) {
		this.runnable = runnable;
		this.activity = activity;
	}

	@Override
	public final void onSuccess(UserInfoEntity entity) {
		runnable.run();
	}

	@Override
	public final void onFailure(String errMsg) {
		LoginHelper.showLoginPopup(activity);
	}

}
