package com.obvivex.video.dlna.dmc;

import com.obvivex.video.R;
import com.obvivex.video.utils.UIController;

/**
 * On the main thread: no renderer is chosen, so nothing is pushed; says so.
 */
class ShowNoDeviceToast implements Runnable {
	final DMCActivity activity;

	ShowNoDeviceToast(DMCActivity activity) {
		this.activity = activity;
	}

	public void run() {
		UIController.centerToast(activity.toast, activity, R.string.playback_no_devices);
		activity.unlock();
	}
}
