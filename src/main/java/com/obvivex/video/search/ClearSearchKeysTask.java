package com.obvivex.video.search;

/**
 * Clears the lettered search screen's stored history off the UI thread.
 */
class ClearSearchKeysTask implements Runnable {

	final SRFnameStrsActivity activity;

	ClearSearchKeysTask(SRFnameStrsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.clearSearchKeys();
	}
}
