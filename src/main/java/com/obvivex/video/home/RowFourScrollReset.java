package com.obvivex.video.home;

/**
 * Row 4 got new videos: its scroller goes back to the start.
 */
class RowFourScrollReset implements Runnable {

	final HomeActivity activity;

	RowFourScrollReset(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.row4Scroll.scrollTo(0, 0);
	}
}
