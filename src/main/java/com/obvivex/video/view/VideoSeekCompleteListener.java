/*
 * Forwards seek completion, with the same player, to the video view's seek-complete listener when
 * one is set.
 */
package com.obvivex.video.view;

import android.media.MediaPlayer;

class VideoSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
	final MVVideoView videoView;

	VideoSeekCompleteListener(MVVideoView videoView) {
		this.videoView = videoView;
	}

	public void onSeekComplete(MediaPlayer mp) {
		if (videoView.seekCompleteListener != null) {
			videoView.seekCompleteListener.onSeekComplete(mp);
		}
	}
}
