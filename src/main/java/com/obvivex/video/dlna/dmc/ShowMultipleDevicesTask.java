package com.obvivex.video.dlna.dmc;

import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.utils.UIController;

/**
 * On the main thread: none or several renderers are chosen, so the device list is shown to pick
 * one.
 */
class ShowMultipleDevicesTask implements Runnable {
	final DMCActivity activity;

	ShowMultipleDevicesTask(DMCActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.playlistView.setVisibility(View.VISIBLE);
		UIController.centerToast(activity.toast, activity, R.string.dmc_choose_device);
	}
}
