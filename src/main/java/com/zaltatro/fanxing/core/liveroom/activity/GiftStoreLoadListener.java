/*
 * Runs follow-up requests when a dismiss action finishes: tabType 2 triggers requestAccountInfo,
 * and isSpecialGift triggers requestGiftUpdate.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.utils.DismissAction;

/**
 * 加载完成监听器 - 由 LiveRoomGiftStoreFragment 创建。
 * 
 * 完成后：
 * 1. 如果当前是仓库模式（tabType == 2），请求账户信息
 * 2. 如果是特殊礼物（isSpecialGift），处理特殊礼物逻辑
 */
final class GiftStoreLoadListener implements DismissAction {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreLoadListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFinished() {
		// 仓库模式需要更新账户信息
		if (fragment.tabType == 2) {
			// This is not an else branch, so when both conditions hold, both requests are sent.
			fragment.requestAccountInfo();
		}

		// 特殊礼物需要额外处理
		if (fragment.isSpecialGift) {
			LiveRoomGiftStoreFragment.requestGiftUpdate(fragment);
		}
	}
}
