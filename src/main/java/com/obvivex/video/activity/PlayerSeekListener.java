/*
 * Seek bar listener for the radio player. It records the latest bar position during a drag, seeks
 * the video only when the touch ends, and then resumes playback.
 */
package com.obvivex.video.activity;

import android.widget.SeekBar;

class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
	final MusicRadioPlayer page;

	PlayerSeekListener(MusicRadioPlayer page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		page.mlSeekToTime = progress;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (page.videoView != null) {
			// The stored position is cast to int for seekTo; playback restarts even when there is
			// no video view.
			page.videoView.seekTo((int) page.mlSeekToTime);
		}
		page.startPlayback();
	}
}
