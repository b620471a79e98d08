package com.obvivex.video.home;

/**
 * Row 2 is the first to get videos: its visible thumbnails load.
 */
class RowTwoFirstLoad implements Runnable {

	final HomeActivity activity;

	RowTwoFirstLoad(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshRowLoadPos(activity.row2Scroll, activity.row2Grid, activity.row2Adapter);
		activity.row2Adapter.notifyDataSetChanged();
	}
}
