package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 关闭按钮点击监听器。
 */
final class GiftStoreCloseClickListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreCloseClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; closing is left entirely to dismissPanel.
		LiveRoomGiftStoreFragment.dismissPanel(this.fragment);
	}
}
