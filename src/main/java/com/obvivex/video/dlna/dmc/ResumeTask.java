package com.obvivex.video.dlna.dmc;

import android.view.View;

/**
 * Back on the screen: while it stays shown, the renderer's position is read once a second as long
 * as its control panel is open (pictures have no position).
 */
class ResumeTask implements Runnable {
	static final long POLL_MS = 1000;

	final DMCActivity activity;

	ResumeTask(DMCActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.paused = false;
		activity.controlsShown = activity.localPanel.getVisibility() == View.VISIBLE;
		while (activity.active && !activity.paused) {
			if (activity.controlsShown && activity.upnpService != null && !"Images".equals(activity.category)) {
				activity.fetchPositionInfo();
			}
			try {
				Thread.sleep(POLL_MS);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
