/*
 * On playback completion, sets the view's current and target state to 5 and hides the media
 * controller. It then notifies the completion listener, using the view's own player, and the
 * activity callback.
 */
package com.obvivex.video.view;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	final MVVideoView videoView;

	VideoCompletionListener(MVVideoView videoView) {
		this.videoView = videoView;
	}

	public void onCompletion(MediaPlayer mp) {
		videoView.currentState = 5;
		videoView.targetState = 5;
		if (videoView.mediaController != null) {
			videoView.mediaController.hide();
		}
		if (videoView.completionListener != null) {
			videoView.completionListener.onCompletion(videoView.mediaPlayer);
		}
		if(videoView.m_ActivityCallBack!=null) {
			videoView.m_ActivityCallBack.onCompletePlayback();
		}
	}
}
