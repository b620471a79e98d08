/*
 * Cancels any animation on the input fragment's animLayout once an animation it listens to ends;
 * repeat and start events are ignored.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.animation.Animation;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 输入区动画结束后清除动画。
 */
final class InputAnimationEndListener2 implements Animation.AnimationListener {
	private LiveRoomInputFragment fragment;

	/**
	 * Keeps a strong reference to the fragment for as long as the listener lives.
	 */
	InputAnimationEndListener2(LiveRoomInputFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Whichever Animation instance ends, one still running on animLayout is cancelled.
		AppUtils.cancelAnimation(this.fragment.animLayout);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
