/*
 * Handles the media player's prepared callback for an MVVideoView. It sets currentState to 2,
 * forwards the event to the optional preparedListener, stores the video size and applies any
 * pending seek. It then lays out the view and either starts playback or shows the controller,
 * depending on the sizes and targetState, and last notifies m_ActivityCallBack.
 */
package com.obvivex.video.view;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	final MVVideoView videoView;
	VideoPreparedListener(MVVideoView mvVideoView) {
		videoView = mvVideoView;
	}

	public void onPrepared(MediaPlayer mp) {
		videoView.currentState = 2;
		if (videoView.preparedListener != null)
			videoView.preparedListener.onPrepared(videoView.mediaPlayer);
		if (videoView.mediaController != null)
			videoView.mediaController.setEnabled(true);
		videoView.videoWidth = mp.getVideoWidth();
		videoView.videoHeight = mp.getVideoHeight();
		// A non-zero seekWhenPrepared is a position requested before preparation; 0 means no seek
		// is issued.
		int j = videoView.seekWhenPrepared;
		if (j != 0)
			videoView.seekTo(j);
		if (videoView.videoWidth != 0 && videoView.videoHeight != 0) {
			videoView.setVideoLayout(videoView.videoLayout,
					videoView.mAspectRatio);
			// Playback starts here only if the surface size stored by VideoSurfaceCallback already
			// equals the video size; otherwise surfaceChanged starts it once the sizes match.
			if (videoView.originalWidth == videoView.videoWidth
					&& videoView.originalHeight == videoView.videoHeight) {
				if (videoView.targetState == 3) {
					videoView.start();
					if (videoView.mediaController != null)
						videoView.mediaController.show();
				} else if (!videoView.isPlaying())
					if ((j != 0 || videoView.getCurrentPosition() > 0L)
							&& videoView.mediaController != null)
						videoView.mediaController.show(0);
			}
		} else if (videoView.targetState == 3) {
			// With a zero width or height no layout is done, and playback starts directly when
			// targetState is 3.
			videoView.start();
		}

		if (videoView.m_ActivityCallBack != null)
			videoView.m_ActivityCallBack.onPreparedPlayback();
	}
}
