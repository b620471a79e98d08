package com.obvivex.video.menu;

import android.view.View;

import com.obvivex.video.utils.AutoLoginHelper;

/**
 * "Log in with this device": the box logs in as itself (or with the account stored for automatic
 * login).
 */
class LoginButtonListener implements View.OnClickListener {
	final MenuActivity activity;

	LoginButtonListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new AutoLoginHelper(activity).autoLogin(activity);
	}
}
