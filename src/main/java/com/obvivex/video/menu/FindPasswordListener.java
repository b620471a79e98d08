package com.obvivex.video.menu;

import android.view.View;

import com.obvivex.video.space.RetrievePassword;

/**
 * "Forgot password" of the main menu's space login: opens the password recovery dialog.
 */
class FindPasswordListener implements View.OnClickListener {
	final MenuActivity activity;

	FindPasswordListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new RetrievePassword(activity);
	}
}
