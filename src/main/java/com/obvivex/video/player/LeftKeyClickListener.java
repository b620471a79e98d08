package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.util.lib.RemoteCommands;

/**
 * The remote's Left key (10 s back on a renderer).
 */
class LeftKeyClickListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	LeftKeyClickListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyLeft, RemoteCommands.playLEFTConfig(activity));
	}
}
