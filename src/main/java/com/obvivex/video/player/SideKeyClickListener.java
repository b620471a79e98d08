package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.util.lib.RemoteCommands;

/**
 * The remote's Right key, OK key and mute button; the volume button shows or hides the volume keys.
 */
class SideKeyClickListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	SideKeyClickListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == com.obvivex.video.R.id.CenterLinearLayout) {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyCenter, RemoteCommands.playOKConfig(activity));
		} else if (id == com.obvivex.video.R.id.btnMuteView) {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyMute, RemoteCommands.playMUTEConfig(activity));
		} else if (id == com.obvivex.video.R.id.btnVolumeView) {
			activity.volumeLayout.setVisibility(
					activity.volumeLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		} else {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyRight, RemoteCommands.playRIGHTConfig(activity));
		}
	}
}
