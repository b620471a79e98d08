/*
 * Maps the volume seek bar to the music stream through the activity's percentToVolume conversion,
 * with flags 0, so no system volume UI is shown. It also passes whether progress is zero or less
 * to setSettingsVisible.
 */
package com.obvivex.video.activity.lib;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener2 implements SeekBar.OnSeekBarChangeListener {

	final PlayVideoActivity_Local activity;

	VolumeSeekListener2(PlayVideoActivity_Local activity) {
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
		boolean muted = progress <= 0;
		activity.setSettingsVisible(muted);
	}
	
}
