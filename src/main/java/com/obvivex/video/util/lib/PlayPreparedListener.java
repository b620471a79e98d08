/*
 * Starts playback once asynchronous preparation finishes. It seeks to the current media's saved
 * position, starts, attaches the surface, sets the playing and prepared flags, and starts the
 * progress timer.
 */
package com.obvivex.video.util.lib;

import android.media.MediaPlayer;

class PlayPreparedListener implements MediaPlayer.OnPreparedListener {
	
	final VideoPlayer videoPlayer;
	PlayPreparedListener(VideoPlayer videoPlayer){
		this.videoPlayer = videoPlayer;
	}
	
	public void onPrepared(MediaPlayer mp) {
		// With no current media or a negative saved position, the prepared player stays idle and
		// the flags are not changed.
		if (videoPlayer.currentInfo != null && videoPlayer.currentInfo.getPlayPosition() >= 0) {
			long i = videoPlayer.currentInfo.getPlayPosition();
			videoPlayer.m_player.seekTo((int) i);
			mp.start();

			videoPlayer.playerCallback.startPlay();
			if(videoPlayer.surfaceCallback != null)
				videoPlayer.surfaceCallback.surfaceCreated(videoPlayer.surfaceHolder);
			videoPlayer.isPlaying = true;
			videoPlayer.isPrepared = true;
			
			videoPlayer.startProgressTimer();
		}
	}
}
