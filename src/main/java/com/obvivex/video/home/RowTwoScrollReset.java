package com.obvivex.video.home;

/**
 * Row 2 got new videos: its scroller goes back to the start.
 */
class RowTwoScrollReset implements Runnable {

	final HomeActivity activity;

	RowTwoScrollReset(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.row2Scroll.scrollTo(0, 0);
	}
}
