/*
 * Seeks the player only when the user lifts a finger from the seek bar. Progress values are
 * milliseconds, matching what ProgressHandler writes from getCurrentPosition.
 */
package com.obvivex.video.util.lib;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final VideoPlayer videoPlayer;
	private SeekBarListener(VideoPlayer videoPlayer){
		this.videoPlayer = videoPlayer;
	}
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {

	}

	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		if (videoPlayer.m_player != null) {
			videoPlayer.m_player.seekTo(seekBar.getProgress());
			LogUtil.out("seekBar:"+seekBar.getProgress());
		}
	}

}
