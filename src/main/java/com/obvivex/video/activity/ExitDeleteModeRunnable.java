/*
 * Runs after the 1000 ms delay posted by BookingEditClickListener. It clears the booking adapter's
 * show flag, then redraws the list.
 */
package com.obvivex.video.activity;

class ExitDeleteModeRunnable implements Runnable {
	final BookingEditClickListener parent;
	ExitDeleteModeRunnable(BookingEditClickListener parent) {
		this.parent = parent;
	}
	@Override
	public void run() {
		parent.activity.bookingAdapter.setShowFlag(false);
		parent.activity.bookingAdapter.notifyDataSetChanged();
	}
}
