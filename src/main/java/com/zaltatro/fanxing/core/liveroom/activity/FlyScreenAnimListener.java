/*
 * Resets the fly-screen view when its animation ends, then asks the fragment to schedule the next
 * message.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 监听动画结束 —— 清理飞屏 UI 状态并设置标志位为 false，
 * 然后调度队列中下一条消息。
 */
final class FlyScreenAnimListener implements Animation.AnimationListener {
	private LiveRoomPlayFlyScreenFragment fragment;

	FlyScreenAnimListener(LiveRoomPlayFlyScreenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// The layout is hidden and its text emptied before the next message is scheduled, so stale
		// content is not left on screen.
		this.fragment.rootLayout.setVisibility(View.GONE);
		this.fragment.singleFlyScreenText.setText("");
		LiveRoomPlayFlyScreenFragment.clearShowing(this.fragment, false);
		AppUtils.cancelAnimation(this.fragment.flyScreenLayout);
		// Runs last, after the showing flag is cleared and the animation is cancelled.
		this.fragment.scheduleNext();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
