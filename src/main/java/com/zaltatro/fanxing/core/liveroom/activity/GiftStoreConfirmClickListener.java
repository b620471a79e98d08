package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 确认选择按钮点击监听器。
 */
final class GiftStoreConfirmClickListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreConfirmClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; confirming is left entirely to confirmSend.
		LiveRoomGiftStoreFragment.confirmSend(this.fragment);
	}
}
