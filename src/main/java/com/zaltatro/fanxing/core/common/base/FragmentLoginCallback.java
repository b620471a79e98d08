/*
 * Login callback for BaseFragment.runWhenLoggedIn: a successful login runs the waiting task, and a
 * failed one asks the fragment to show the login popup on its activity.
 */
package com.zaltatro.fanxing.core.common.base;

import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

final class FragmentLoginCallback implements LoginCallback {

	private Runnable runnable;
	private BaseFragment fragment;

	/* package */FragmentLoginCallback(BaseFragment fragment, Runnable runnable) {
		this.fragment = fragment;
		this.runnable = runnable;
	}

	@Override
	public final void onSuccess(UserInfoEntity entity) {
		runnable.run();
	}

	@Override
	public final void onFailure(String errMsg) {
		fragment.showLoginDialog();
	}

}
