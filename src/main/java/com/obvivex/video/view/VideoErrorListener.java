/*
 * Handles player errors by setting the view's current and target state to -1 and hiding the
 * controller. A registered error listener that returns true takes the error, and nothing else
 * runs. Otherwise the activity callback gets onCompleteError while the view is attached to a
 * window, then onErrorAppeared with null.
 */
package com.obvivex.video.view;

import android.media.MediaPlayer;

class VideoErrorListener implements MediaPlayer.OnErrorListener {
	final MVVideoView videoView;

	VideoErrorListener(MVVideoView videoView) {
		this.videoView = videoView;
	}

	public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
		videoView.currentState = -1;
		videoView.targetState = -1;
		if (videoView.mediaController != null) {
			videoView.mediaController.hide();
		}
		if (videoView.errorListener == null
				|| !videoView.errorListener.onError(videoView.mediaPlayer,
						framework_err, impl_err)) {
			if (videoView.getWindowToken() != null) {
				// 200 is MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK, and it
				// selects which resource name is looked up.
				if (framework_err == 200) {
					videoView
							.getResources()
							.getIdentifier(
									"VideoView_error_text_invalid_progressive_playback",
									"string",
									videoView.appContext.getPackageName());
				} else {
					videoView.getResources().getIdentifier(
							"VideoView_error_text_unknown", "string",
							videoView.appContext.getPackageName());
				}
				if(videoView.m_ActivityCallBack!=null) {
					videoView.m_ActivityCallBack.onCompleteError();
				}
			}
			if(videoView.m_ActivityCallBack!=null) {
				videoView.m_ActivityCallBack.onErrorAppeared(null);
			}
		}
		// Returning true tells MediaPlayer the error was handled.
		return true;
	}
}
