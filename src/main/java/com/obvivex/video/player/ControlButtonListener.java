package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.RemoteCommands;

/**
 * The playback buttons: forward and fast forward seek on, backward and rewind seek back, next
 * plays the next episode, stop stops the renderer, mute and volume up go to the renderer; a
 * renderer has no speed, subtitle or lock, so those say the operation is not available.
 */
class ControlButtonListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	ControlButtonListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnForward || id == R.id.btnFastForward) {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyRight, RemoteCommands.playRIGHTConfig(activity));
		} else if (id == R.id.btnBackward || id == R.id.btnRewind) {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyLeft, RemoteCommands.playLEFTConfig(activity));
		} else if (id == R.id.btnMute) {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyMute, RemoteCommands.playMUTEConfig(activity));
		} else if (id == R.id.btnVolUp) {
			PrimaryKeyClickListener.press(activity, RemoteControlActivity.keyVolUp, RemoteCommands.playVoiceUPConfig(activity));
		} else if (id == R.id.btnNext) {
			RemoteControlActivity.callPlayFeedback(activity);
			EpisodeListItemListener.playEpisode(activity, activity.episode + 1);
		} else if (id == R.id.btnStop) {
			RemoteControlActivity.callPlayFeedback(activity);
			if (activity.upnpService != null) {
				activity.sendStopCommand(activity.upnpService, activity.mediaRendererService, "kanketv/stop");
			}
		} else {
			activity.sendKeyCommand(activity.upnpService, "");
		}
	}
}
