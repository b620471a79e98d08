package com.obvivex.video.home;

/**
 * Row 3 is the first to get videos: its visible thumbnails load.
 */
class RowThreeFirstLoad implements Runnable {

	final HomeActivity activity;

	RowThreeFirstLoad(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshRowLoadPos(activity.row3Scroll, activity.row3Grid, activity.row3Adapter);
		activity.row3Adapter.notifyDataSetChanged();
	}
}
