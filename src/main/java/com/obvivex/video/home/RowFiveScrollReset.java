package com.obvivex.video.home;

/**
 * Row 5 got new videos: its scroller goes back to the start.
 */
class RowFiveScrollReset implements Runnable {

	final HomeActivity activity;

	RowFiveScrollReset(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.row5Scroll.scrollTo(0, 0);
	}
}
