package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 刷新礼物列表的点击监听器，调用 refreshGifts。
 */
final class GiftStoreRefreshClickListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreRefreshClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; every click calls refreshGifts the same way.
		this.fragment.refreshGifts();
	}
}
