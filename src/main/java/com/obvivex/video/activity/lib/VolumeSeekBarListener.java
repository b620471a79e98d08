/*
 * Maps every volume seek bar change, whether from the user or not, to the music stream volume
 * through percentToVolume, with no flags set. The player is marked muted exactly when progress is
 * 0 or below.
 */
package com.obvivex.video.activity.lib;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final PlayVideoActivity activity;
	
	VolumeSeekBarListener(PlayVideoActivity activity) {
		this.activity = activity;
	} 

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, activity.percentToVolume(progress), 0);
		activity.setMuted(progress <= 0 ? true : false);
	}
}
