/*
 * When a broadcast animation ends, hides the whole broadcast bar only if both queues are empty,
 * then clears the showing state, cancels the animation and schedules the next message.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.view.animation.Animation;

import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 动画监听器 —— 动画结束后重置状态并触发下一条消息展示。
 * 如果队列中没有更多消息，则隐藏整个广播栏布局。
 */
final class PlayBroadcastAnimListener implements Animation.AnimationListener {
	private LiveRoomPlayBroadcastFragment fragment;

	PlayBroadcastAnimListener(LiveRoomPlayBroadcastFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		if (this.fragment.speakerQueue.size() == 0
				&& this.fragment.giftQueue.size() == 0) {
			this.fragment.broadcastLayout.setVisibility(View.GONE);
		}
		// BroadcastMessageHandler ignores triggers while fragment.isShowing is true, so
		// clearShowing runs before scheduleNext.
		LiveRoomPlayBroadcastFragment.clearShowing(this.fragment, false);
		AppUtils.cancelAnimation(this.fragment.broadcastAnimLayout);
		this.fragment.scheduleNext();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
