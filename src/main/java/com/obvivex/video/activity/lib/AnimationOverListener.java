/*
 * Tracks the play activity's animation state: a start clears animationEnded and an end sets it.
 */
package com.obvivex.video.activity.lib;

import android.view.animation.Animation;

/**
 * 动画结束监听
 */
class AnimationOverListener implements Animation.AnimationListener {
	final PlayVideoActivity activity;
	
	AnimationOverListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.animationEnded = true;
		// searchAfterAnimation is set by AnimationStartListener, and clearing it here means all
		// views are hidden once per animation that set it.
		if (activity.searchAfterAnimation) {
			activity.hideAllViews();
			activity.searchAfterAnimation = false;
			System.out.println("Come to the animationOver");
		}

	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

	
	@Override
	public void onAnimationStart(Animation arg0) {
		activity.animationEnded = false;

	}

}
