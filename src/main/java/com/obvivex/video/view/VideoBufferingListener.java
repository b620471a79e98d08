/*
 * Records the latest buffering percentage on the video view. It then passes the percentage to the
 * view's optional buffering listener and to the activity callback, in that order.
 */
package com.obvivex.video.view;

import android.media.MediaPlayer;

class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
	final MVVideoView videoView;

	VideoBufferingListener(MVVideoView videoView) {
		this.videoView = videoView;
	}

	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		videoView.bufferPercentage = percent;
		if (videoView.bufferingUpdateListener != null) {
			videoView.bufferingUpdateListener.onBufferingUpdate(mp, percent);
		}
		if(videoView.m_ActivityCallBack!=null) {
			videoView.m_ActivityCallBack.onBufferingback(percent);
		}
	}
}
