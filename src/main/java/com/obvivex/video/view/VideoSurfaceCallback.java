/*
 * Keeps an MVVideoView in step with its SurfaceHolder. surfaceChanged stores the surface size in
 * originalWidth/originalHeight and starts playback when that size equals the video size and
 * targetState is 3. surfaceCreated stores the holder and resumes when currentState is 6 and
 * targetState is 7. surfaceDestroyed clears the holder, hides the controller and releases the
 * player when both states are 3.
 */
package com.obvivex.video.view;

import android.view.SurfaceHolder;

class VideoSurfaceCallback implements SurfaceHolder.Callback {
	final MVVideoView videoView;
	VideoSurfaceCallback(MVVideoView mvVideoView) {
		videoView = mvVideoView;
	}

	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
		videoView.originalWidth = j;
		videoView.originalHeight = k;
		boolean flag;
		boolean flag1;
		if (videoView.targetState == 3)
			flag = true;
		else
			flag = false;
		// Mirrors the size check in VideoPreparedListener, so whichever callback runs once the
		// sizes agree can start playback.
		if (videoView.videoWidth == j && videoView.videoHeight == k)
			flag1 = true;
		else
			flag1 = false;
		if (videoView.mediaPlayer != null && flag && flag1) {
			if (videoView.seekWhenPrepared != 0)
				videoView.seekTo(videoView.seekWhenPrepared);
			videoView.start();
			if (videoView.mediaController != null) {
				// The controller is hidden before show(), so a controller that is already visible
				// is shown afresh.
				if (videoView.mediaController.isShowing())
					videoView.mediaController.hide();
				videoView.mediaController.show();
			}
		}
	}

	public void surfaceCreated(SurfaceHolder surfaceholder) {
		videoView.surfaceHolder = surfaceholder;
		if (videoView.mediaPlayer != null && videoView.currentState == 6
				&& videoView.targetState == 7) {
			// The player is attached to the new holder before resume, because surfaceDestroyed set
			// the old holder to null.
			videoView.mediaPlayer.setDisplay(videoView.surfaceHolder);
			videoView.resume();
		}
		if (videoView.m_ActivityCallBack != null)
			videoView.m_ActivityCallBack.onSurfaceCreated(true);
	}

	public void surfaceDestroyed(SurfaceHolder surfaceholder) {
		System.out.println((new StringBuilder("surfaceDestroyed=:")).append(
				videoView.currentState).append("---=").append(videoView.targetState)
				.toString());
		videoView.surfaceHolder = null;
		if (videoView.mediaController != null)
			videoView.mediaController.hide();
		// Passes true to release only when both currentState and targetState are 3.
		if (videoView.currentState == 3 && videoView.targetState == 3)
			videoView.release(true);
	}
}
