package com.obvivex.video.dlna.dmc;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a found renderer gets its row in the device list, once.
 */
class DeviceAddedTask implements Runnable {
	final DMCActivity$BrowseRegistryListener listener;
	private final MyDevice device;

	DeviceAddedTask(DMCActivity$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
	}

	public void run() {
		listener.owner.deviceAdapter.add(device);
		listener.owner.deviceAdapter.notifyDataSetChanged();
	}
}
