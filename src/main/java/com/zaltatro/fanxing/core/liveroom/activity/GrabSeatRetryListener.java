/*
 * Retry click handler that delegates to the grab-seat fragment's openStarInfo, changing no other
 * state.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

final class GrabSeatRetryListener implements View.OnClickListener {

	private LiveRoomGrabseatFragment grabSeatFragment;

	GrabSeatRetryListener(LiveRoomGrabseatFragment f) {
		grabSeatFragment = f;
	}

	@Override
	public final void onClick(View v) {
		grabSeatFragment.openStarInfo();
	}

}
