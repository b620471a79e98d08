package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 点击数量：弹出或收起数量列表。
 */
final class GiftStoreCloseClickListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreCloseClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; the popup is left entirely to toggleAmountPopup.
		LiveRoomGiftStoreFragment.toggleAmountPopup(this.fragment);
	}
}
