package com.obvivex.video.dlna.dmc;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a renderer that left loses its row.
 */
class DeviceRemovedTask implements Runnable {
	final DMCActivity$BrowseRegistryListener listener;
	private final MyDevice device;

	DeviceRemovedTask(DMCActivity$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
	}

	public void run() {
		listener.owner.deviceAdapter.remove(device);
		listener.owner.deviceAdapter.notifyDataSetChanged();
	}
}
