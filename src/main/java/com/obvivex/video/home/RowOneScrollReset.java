package com.obvivex.video.home;

/**
 * Row 1 got new videos: its scroller goes back to the start.
 */
class RowOneScrollReset implements Runnable {

	final HomeActivity activity;

	RowOneScrollReset(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.row1Scroll.scrollTo(0, 0);
	}
}
