package com.obvivex.video.home;

/**
 * Row 1 is the first to get videos: its visible thumbnails load.
 */
class RowOneFirstLoad implements Runnable {

	final HomeActivity activity;

	RowOneFirstLoad(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshRowLoadPos(activity.row1Scroll, activity.row1Grid, activity.row1Adapter);
		activity.row1Adapter.notifyDataSetChanged();
	}
}
