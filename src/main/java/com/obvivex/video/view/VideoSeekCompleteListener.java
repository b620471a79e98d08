package com.obvivex.video.view;

import android.media.MediaPlayer;

class VideoSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
	final MVVideoView videoView;

	VideoSeekCompleteListener(MVVideoView videoView2) {
		this.videoView = videoView2;
	}

	/**
	 * Only forwards the event. No state on the view changes here.
	 */
	public void onSeekComplete(MediaPlayer mp) {
		if (videoView.seekCompleteListener != null) {
			videoView.seekCompleteListener.onSeekComplete(mp);
		}
	}
}
