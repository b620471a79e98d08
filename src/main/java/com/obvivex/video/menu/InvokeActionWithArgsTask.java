package com.obvivex.video.menu;

import android.view.View;

/**
 * Back button of the settings screen.
 */
class InvokeActionWithArgsTask implements View.OnClickListener {
	final SettingsActivity activity;

	InvokeActionWithArgsTask(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
