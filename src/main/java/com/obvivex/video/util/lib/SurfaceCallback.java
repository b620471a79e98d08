/*
 * Attaches the player to the surface whenever the surface is created or changes, if a player
 * exists. PlayPreparedListener also calls surfaceCreated directly, so a surface made before the
 * player still gets attached.
 */
package com.obvivex.video.util.lib;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback {

	final VideoPlayer videoPlayer;
	SurfaceCallback(VideoPlayer videoPlayer){
		this.videoPlayer = videoPlayer;
	}
	
	public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {
		if (videoPlayer.m_player != null) {
			videoPlayer.m_player.setDisplay(holder);
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		 
	}

	public void surfaceCreated(SurfaceHolder holder) {
		if (videoPlayer.m_player != null) {
			videoPlayer.m_player.setDisplay(holder);
		}
	}

}
