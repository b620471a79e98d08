package com.obvivex.video.dlna;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a found device gets its row, once.
 */
class DeviceAddedTask implements Runnable {
	final ObviVexTVClientActivity$BrowseRegistryListener listener;
	private final MyDevice device;

	DeviceAddedTask(ObviVexTVClientActivity$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
	}

	public void run() {
		listener.activity.adapter.add(device);
		listener.activity.adapter.notifyDataSetChanged();
	}
}
