/*
 * Toggles play and pause on the music screen. For local playback it checks VideoPlayer's status.
 * When playing, it pauses, stops the poster animation and shows the play icon. Otherwise it
 * restarts the poster rotation when isPosterAnimating is set, starts playback and shows the pause
 * icon. With remoteEnabled it drives remoteController instead, choosing pause or play by
 * activity.isDestroyed.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.VideoPlayer;

class LocalMscPlayClickListener implements View.OnClickListener{
	final LocalMscActivity activity;
    
    LocalMscPlayClickListener(LocalMscActivity pActivity){
    	this.activity = pActivity;
    }
	@Override
	public void onClick(View v) {

		if (!activity.remoteEnabled) {
			if (VideoPlayer.getInstance().getPlayStatu()) {
				VideoPlayer.getInstance().pause();
				activity.posterView.clearAnimation();
					activity.	playPauseButton.setBackgroundResource(R.drawable.bofang1_normal);
			} else {
				if (activity.isPosterAnimating) {
					activity.posterAnimation = AnimationUtils.loadAnimation(
							activity, R.anim.msc_poster_rotate);
					// A linear interpolator keeps the poster turning at a constant speed.
					LinearInterpolator lin = new LinearInterpolator();
					activity.posterAnimation.setInterpolator(lin);
					activity.posterView.startAnimation(activity.posterAnimation);
				}
				VideoPlayer.getInstance().start();
				activity.playPauseButton.setBackgroundResource(R.drawable.zanting_normal);
			}
		} else {
			if (activity.isDestroyed) {
				activity.remoteController.pause();
				activity.playPauseButton.setBackgroundResource(R.drawable.bofang1_normal);
			} else {
				activity.remoteController.play();
				activity.playPauseButton.setBackgroundResource(R.drawable.zanting_normal);
			}
		}

	}
}
