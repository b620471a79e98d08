package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 发送按钮点击监听器，调用 sendGift。
 */
final class GiftStoreCancelClickListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreCancelClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; sending is left entirely to sendGift.
		LiveRoomGiftStoreFragment.sendGift(this.fragment);
	}
}
