/*
 * Tracks show animations. Touch seeking is disabled while one runs. Its start sets isNextEnabled,
 * so when the following hide animation ends, hideControls is also called.
 */
package com.obvivex.video.activity.lib;

import android.view.animation.Animation;

class ShowAnimationListener2 implements Animation.AnimationListener {

	final PlayVideoActivity_Local activity;

	ShowAnimationListener2(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.isSeekEnabled = false;
		activity.isNextEnabled = true;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.isSeekEnabled = true;
	}
	
}
