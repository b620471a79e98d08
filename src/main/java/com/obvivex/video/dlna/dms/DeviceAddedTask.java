package com.obvivex.video.dlna.dms;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a found renderer gets its row, once.
 */
class DeviceAddedTask implements Runnable {
	final MyContentsActivity$BrowseRegistryListener listener;
	private final MyDevice device;

	DeviceAddedTask(MyContentsActivity$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
	}

	public void run() {
		listener.activity.deviceAdapter.add(device);
		listener.activity.deviceAdapter.notifyDataSetChanged();
	}
}
