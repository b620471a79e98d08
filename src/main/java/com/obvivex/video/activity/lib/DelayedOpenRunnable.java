/*
 * When run, stores the current playback position as the skip end time and then turns on automatic
 * skipping.
 */
package com.obvivex.video.activity.lib;

class DelayedOpenRunnable implements Runnable {

	final PlayVideoActivity_Local activity;

	DelayedOpenRunnable(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.setSkipEndTime(activity.currentPositionMs);
		activity.canAutoSkip = true;
	}
	
}
