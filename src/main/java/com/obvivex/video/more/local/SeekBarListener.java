package com.obvivex.video.more.local;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * Volume bar of the local video player, in percent of the music stream's maximum.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final LocalVideoActivity activity;

	SeekBarListener(LocalVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					activity.percentToVolume(progress), 0);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.isSeeking = true;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.isSeeking = false;
	}
}
