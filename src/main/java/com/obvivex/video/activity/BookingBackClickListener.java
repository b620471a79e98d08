/*
 * Closes the bookings screen when its back control is clicked, by finishing SetMyBookingActivity.
 */
package com.obvivex.video.activity;

import android.view.View;

class BookingBackClickListener implements View.OnClickListener {
	private final SetMyBookingActivity activity;
	BookingBackClickListener(SetMyBookingActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
