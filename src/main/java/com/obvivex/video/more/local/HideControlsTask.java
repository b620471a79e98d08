package com.obvivex.video.more.local;

import java.util.TimerTask;

/**
 * Five seconds after the controls were shown: hides them on the UI thread.
 */
class HideControlsTask extends TimerTask {
	final LocalVideoActivity activity;

	HideControlsTask(LocalVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.hideControls();
				activity.controlsVisible = false;
			}
		});
	}
}
