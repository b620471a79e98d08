package com.obvivex.video.menu;

import android.content.Intent;
import android.view.View;

/**
 * The title's remote word: opens the remote control help.
 */
class AutoLoginFocusListener implements View.OnClickListener {
	final MenuActivity activity;

	AutoLoginFocusListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, RemoteHelpActivity.class));
	}
}
