package com.obvivex.video.player;

import android.widget.SeekBar;

import com.obvivex.video.util.lib.RemoteCommands;

/**
 * Where the seek bar is let go, the renderer seeks to the same fraction of the video.
 */
class SeekListener implements SeekBar.OnSeekBarChangeListener {
	final RemoteControlActivity activity;

	SeekListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		PrimaryKeyClickListener.press(activity, RemoteControlActivity.getKeySeek(), null);
	}
}
