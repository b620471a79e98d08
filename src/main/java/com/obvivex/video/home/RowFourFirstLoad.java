package com.obvivex.video.home;

/**
 * Row 4 is the first to get videos: its visible thumbnails load.
 */
class RowFourFirstLoad implements Runnable {

	final HomeActivity activity;

	RowFourFirstLoad(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshRowLoadPos(activity.row4Scroll, activity.row4Grid, activity.row4Adapter);
		activity.row4Adapter.notifyDataSetChanged();
	}
}
