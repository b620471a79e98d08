/*
 * Volume-bar listener for the music screen. For local playback it stores progress in pendingSeek
 * and volumePercent, then sets the music stream volume through percentToVolume with flags 0, so
 * the system shows no volume UI. With remoteEnabled it passes the raw progress to
 * remoteController.setVolume.
 */
package com.obvivex.video.activity;

import android.media.AudioManager;
import android.widget.SeekBar;

class LocalMscVolumeSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
	final LocalMscActivity activity;
    
	LocalMscVolumeSeekListener(LocalMscActivity pActivity){
		this.activity = pActivity;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		if (!activity.remoteEnabled) {
		 activity.	pendingSeek = progress;
			activity.volumePercent = progress;
			activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					  activity. percentToVolume(progress), 0);
		} else {
			activity.remoteController.setVolume(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
