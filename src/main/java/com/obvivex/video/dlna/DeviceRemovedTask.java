package com.obvivex.video.dlna;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a device that left loses its row.
 */
class DeviceRemovedTask implements Runnable {
	final ObviVexTVClientActivity$BrowseRegistryListener listener;
	private final MyDevice device;

	DeviceRemovedTask(ObviVexTVClientActivity$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
	}

	public void run() {
		listener.activity.adapter.remove(device);
		listener.activity.adapter.notifyDataSetChanged();
	}
}
