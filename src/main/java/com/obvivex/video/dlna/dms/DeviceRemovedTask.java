package com.obvivex.video.dlna.dms;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a renderer that left loses its row.
 */
class DeviceRemovedTask implements Runnable {
	final MyContentsActivity$BrowseRegistryListener listener;
	private final MyDevice device;

	DeviceRemovedTask(MyContentsActivity$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
	}

	public void run() {
		listener.activity.deviceAdapter.remove(device);
		listener.activity.deviceAdapter.notifyDataSetChanged();
	}
}
