package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

/**
 * 座位区域点击事件的监听器，交由 onSeatClicked 处理。
 */
final class GrabseatClickListener implements View.OnClickListener {
	private LiveRoomGrabseatFragment fragment;

	GrabseatClickListener(LiveRoomGrabseatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is passed on, so the fragment receives the exact view that was tapped.
		this.fragment.onClick(v);
	}
}
