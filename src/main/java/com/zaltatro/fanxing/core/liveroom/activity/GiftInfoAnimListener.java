/*
 * Resets the gift-info view when its animation ends, then hands control back to the fragment to
 * show the next queued message.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 动画完成后的处理 -- 隐藏 UI、取消动画、重置 showing 标志位，
 * 然后调度下一条消息。
 */
final class GiftInfoAnimListener implements Animation.AnimationListener {
	private LiveRoomPlayGiftInfoFragment fragment;

	GiftInfoAnimListener(LiveRoomPlayGiftInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		this.fragment.roomGiftLayout.setVisibility(View.GONE);
		AppUtils.cancelAnimation(this.fragment.roomGiftAnimLayout);
		// clearShowing runs before scheduleNext, because the gift-info Handler drops any trigger
		// that arrives while fragment.isShowing is true.
		LiveRoomPlayGiftInfoFragment.clearShowing(this.fragment, false);
		this.fragment.scheduleNext();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
