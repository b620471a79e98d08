/*
 * Click handler that closes the grab-seat ticket dialog without validating input or sending any
 * request.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

final class GrabSeatDismissListener implements View.OnClickListener {

	private LiveRoomGrabseatFragment grabSeatFragment;

	GrabSeatDismissListener(LiveRoomGrabseatFragment fragment) {
		grabSeatFragment = fragment;
	}


	@Override
	public final void onClick(View v) {
		grabSeatFragment.ticketDialog.dismiss();
	}

}
