/*
 * Forwards any click to hideGiftLayout on the fragment, whichever view was clicked.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 点击礼物面板外的区域：收起礼物面板。
 */
final class GiftStoreActionClickListener implements View.OnClickListener {
	private LiveRoomGiftStoreFragment fragment;

	GiftStoreActionClickListener(LiveRoomGiftStoreFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		LiveRoomGiftStoreFragment.hideGiftLayout(this.fragment);
	}
}
