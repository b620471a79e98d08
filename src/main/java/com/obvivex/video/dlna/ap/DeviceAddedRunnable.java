package com.obvivex.video.dlna.ap;

import android.view.View;

/**
 * On the main thread: the status shows the dongle found and its buttons appear.
 */
class DeviceAddedRunnable implements Runnable {
	final ApListActivity$BrowseRegistryListener listener;

	DeviceAddedRunnable(ApListActivity$BrowseRegistryListener listener) {
		this.listener = listener;
	}

	public void run() {
		ApListActivity activity = listener.activity;
		if (activity.device == null) {
			return;
		}
		activity.statusText.setText(activity.device.getDetails().getFriendlyName());
		activity.buttonLayout.setVisibility(View.VISIBLE);
	}
}
