package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.util.lib.RemoteCommands;

/**
 * The remote's Down key and Back button.
 */
class SecondaryKeyClickListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	SecondaryKeyClickListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (v.getId() == com.obvivex.video.R.id.btnBack) {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyBack, RemoteCommands.playBACKConfig(activity));
		} else {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyDown, RemoteCommands.playDownConfig(activity));
		}
	}
}
