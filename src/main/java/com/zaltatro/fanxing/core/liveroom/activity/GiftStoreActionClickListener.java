package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 礼物操作点击监听器，调用 fragment 的 performGiftAction 方法。
 */
final class GiftStoreActionClickListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreActionClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; every click runs the same fragment action.
		LiveRoomGiftStoreFragment.performGiftAction(this.fragment);
	}
}
