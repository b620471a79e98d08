package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 点击接收人：弹出或收起接收人列表。
 */
final class GiftStoreConfirmClickListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreConfirmClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; the popup is left entirely to toggleReceiverPopup.
		LiveRoomGiftStoreFragment.toggleReceiverPopup(this.fragment);
	}
}
