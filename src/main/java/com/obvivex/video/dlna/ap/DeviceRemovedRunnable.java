package com.obvivex.video.dlna.ap;

import android.view.View;

import com.obvivex.video.R;

/**
 * On the main thread: with the dongle gone the status says no device and its buttons hide.
 */
class DeviceRemovedRunnable implements Runnable {
	final ApListActivity$BrowseRegistryListener listener;

	DeviceRemovedRunnable(ApListActivity$BrowseRegistryListener listener) {
		this.listener = listener;
	}

	public void run() {
		listener.activity.statusText.setText(R.string.ap_no_device);
		listener.activity.buttonLayout.setVisibility(View.GONE);
	}
}
