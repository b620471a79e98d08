package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 取消选择按钮点击监听器，调用 cancelSend。
 */
final class GiftStoreCancelClickListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreCancelClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; cancelling is left entirely to cancelSend.
		LiveRoomGiftStoreFragment.cancelSend(this.fragment);
	}
}
