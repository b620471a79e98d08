package com.obvivex.video.dlna.ap;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a device that left loses its row in the device list.
 */
class RemoveDeviceRunnable implements Runnable {
	final ApActivity$BrowseRegistryListener listener;
	private final MyDevice device;

	RemoveDeviceRunnable(ApActivity$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
	}

	public void run() {
		listener.activity.deviceAdapter.remove(device);
		listener.activity.deviceAdapter.notifyDataSetChanged();
	}
}
