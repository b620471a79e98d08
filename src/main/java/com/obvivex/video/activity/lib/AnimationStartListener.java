/*
 * Tracks animation state for the play activity. A start clears animationEnded and sets
 * searchAfterAnimation, so the next end seen by AnimationOverListener hides all views. An end seen
 * here only sets animationEnded.
 */
package com.obvivex.video.activity.lib;

import android.view.animation.Animation;

/**
 * 动画监听操作，开始
 */
class AnimationStartListener implements Animation.AnimationListener {
	final PlayVideoActivity activity;
	
	AnimationStartListener(PlayVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.animationEnded = true;
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

	@Override
	public void onAnimationStart(Animation arg0) {
		activity.animationEnded = false;
		activity.searchAfterAnimation = true;

	}

}
