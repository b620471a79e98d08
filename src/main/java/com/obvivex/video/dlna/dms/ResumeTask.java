package com.obvivex.video.dlna.dms;

/**
 * Off the main thread on resume: the screen's work, held while it was paused, may go on.
 */
class ResumeTask implements Runnable {
	final MyContentsActivity activity;

	ResumeTask(MyContentsActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.paused = false;
	}
}
