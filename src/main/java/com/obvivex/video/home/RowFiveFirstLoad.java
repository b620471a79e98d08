package com.obvivex.video.home;

/**
 * Row 5 is the first to get videos: its visible thumbnails load.
 */
class RowFiveFirstLoad implements Runnable {

	final HomeActivity activity;

	RowFiveFirstLoad(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshRowLoadPos(activity.row5Scroll, activity.row5Grid, activity.row5Adapter);
		activity.row5Adapter.notifyDataSetChanged();
	}
}
