/*
 * Tracks hide animations on the overlay bars. Touch seeking is disabled while one runs. When it
 * ends, a pending hideControls call flagged by a show animation is performed once and the flag is
 * cleared.
 */
package com.obvivex.video.activity.lib;

import android.view.animation.Animation;

class HideAnimationListener2 implements Animation.AnimationListener {

	final PlayVideoActivity_Local activity;

	HideAnimationListener2(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.isSeekEnabled = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.isSeekEnabled = true;
		if(activity.isNextEnabled) {
			activity.hideControls();
			activity.isNextEnabled = false;
		}
	}
	
}
