/*
 * Cleans up after SendVoteAnimator's animation: when it ends, the success image and overlay view
 * are hidden and the overlay is detached from the window manager.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.view.View;
import android.view.animation.Animation;

final class SendVoteAnimationListener implements Animation.AnimationListener {
	private SendVoteAnimator animator;

	SendVoteAnimationListener(SendVoteAnimator holder) {
		this.animator = holder;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		this.animator.successImage.clearAnimation();
		this.animator.animalView.setVisibility(View.GONE);
		this.animator.successImage.setVisibility(View.GONE);
		// The removal is guarded, so a view that is already detached only logs the exception;
		// playAnimation re-adds the view once its parent is null.
		try {
			this.animator.windowManager.removeView(this.animator.animalView);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}

}
