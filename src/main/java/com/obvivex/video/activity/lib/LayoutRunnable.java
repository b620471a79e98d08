/*
 * When run, recomputes the video view layout by calling onSetVideoViewLayout.
 */
package com.obvivex.video.activity.lib;

class LayoutRunnable implements Runnable {

	final PlayVideoActivity_Local activity;

	LayoutRunnable(PlayVideoActivity_Local activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.onSetVideoViewLayout();
	}
	
}
