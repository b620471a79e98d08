/*
 * When the media ends, releases the player through VideoPlayer.stop, rewinds the time label and
 * the seek bar to zero, and then reports completion to the player callback.
 */
package com.obvivex.video.util.lib;

import android.media.MediaPlayer;

class PlayCompletionListener implements MediaPlayer.OnCompletionListener {

	final VideoPlayer videoPlayer;
	PlayCompletionListener(VideoPlayer videoPlayer){
		this.videoPlayer = videoPlayer;
	}
	
	public void onCompletion(MediaPlayer mp) {
		videoPlayer.stop(); 
		videoPlayer.currentDurationView.setText(VideoPlayer.formatTime(0));
		videoPlayer.seekBar.setProgress(0);
		videoPlayer.isPlaying = false;
		// 播放完毕回调
		videoPlayer.playerCallback.complete();
	}
}
