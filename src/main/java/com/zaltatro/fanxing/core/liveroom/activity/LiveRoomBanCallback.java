/*
 * Reports a ban-chat result with a short toast and stores the returned toast in the activity's
 * toast field.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.roommanage.BanChatListener;

/**
 * 禁言回调 -- 对 BanChatListener 接口的实现，弹出成功或失败 Toast。
 *
 * onSuccess 弹出 Toast 提示"禁言成功"；
 * onFailure 弹出 Toast 提示"禁言失败了~"。
 */
final class LiveRoomBanCallback implements BanChatListener {
	private LiveRoomActivity activity;

	LiveRoomBanCallback(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess() {
		// The toast uses activityContext rather than the activity itself as its context.
		this.activity.toast = AppUtils.showShortToast(this.activity.activityContext, "禁言成功");
	}

	@Override
	public final void onFailure() {
		this.activity.toast = AppUtils.showShortToast(this.activity.activityContext, "禁言失败了~");
	}
}
