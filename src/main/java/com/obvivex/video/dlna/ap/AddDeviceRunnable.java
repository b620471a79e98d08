package com.obvivex.video.dlna.ap;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a found dongle gets its row in the device list, once.
 */
class AddDeviceRunnable implements Runnable {
	final ApActivity$BrowseRegistryListener listener;
	private final MyDevice device;

	AddDeviceRunnable(ApActivity$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
	}

	public void run() {
		listener.activity.deviceAdapter.add(device);
		listener.activity.deviceAdapter.notifyDataSetChanged();
	}
}
