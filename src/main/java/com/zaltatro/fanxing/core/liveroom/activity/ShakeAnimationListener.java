/*
 * Animation listener for the shake fragment that hides its shake view once the animation ends.
 * Start and repeat events do nothing.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

final class ShakeAnimationListener implements Animation.AnimationListener
{
	private LiveRoomShakeFragment shakeFragment;

	// 构造方法

	ShakeAnimationListener(LiveRoomShakeFragment fragment)
	{
		shakeFragment = fragment;

		return;
	}

	@Override
	public final void onAnimationEnd(final Animation animation)
	{
		// GONE also releases the view's layout space, unlike INVISIBLE.
		shakeFragment.shakeView.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(final Animation animation)
	{
		return;
	}

	@Override
	public final void onAnimationStart(final Animation animation)
	{
		return;
	}

}
