/*
 * Reacts to player info events. A registered info listener receives every event, and nothing else
 * happens. Otherwise buffering start pauses the player and shows the indicator, and buffering end
 * restarts it and hides the indicator; each is also reported to the activity callback.
 */
package com.obvivex.video.view;

import android.media.MediaPlayer;
import android.view.View;

class VideoInfoListener implements MediaPlayer.OnInfoListener {
	final MVVideoView videoView;

	VideoInfoListener(MVVideoView videoView) {
		this.videoView = videoView;
	}

	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		if (videoView.infoListener != null) {
			videoView.infoListener.onInfo(mp, what, extra);
		} else if (videoView.mediaPlayer != null) {
			// 701 and 702 are MediaPlayer's MEDIA_INFO_BUFFERING_START and
			// MEDIA_INFO_BUFFERING_END.
			if (what == 701) {
				videoView.mediaPlayer.pause();
				if (videoView.mediaBufferingIndicator != null) {
					videoView.mediaBufferingIndicator.setVisibility(View.VISIBLE);
				}
				if(videoView.m_ActivityCallBack!=null) {
					videoView.m_ActivityCallBack.onBufferingStart();
				}
			} else if (what == 702) {
				videoView.mediaPlayer.start();
				if (videoView.mediaBufferingIndicator != null) {
					videoView.mediaBufferingIndicator.setVisibility(View.GONE);
				}
				if(videoView.m_ActivityCallBack!=null) {
					videoView.m_ActivityCallBack.onBufferingEnd();
				}
			}
		}
		// Every event is reported as handled.
		return true;
	}
}
