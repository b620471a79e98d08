package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.util.lib.RemoteCommands;

/**
 * The remote's Menu button.
 */
class CenterKeyClickListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	CenterKeyClickListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyMenu, RemoteCommands.playMENUConfig(activity));
	}
}
