package com.obvivex.video.home;

/**
 * Row 3 got new videos: its scroller goes back to the start.
 */
class RowThreeScrollReset implements Runnable {

	final HomeActivity activity;

	RowThreeScrollReset(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.row3Scroll.scrollTo(0, 0);
	}
}
