package com.obvivex.video.more.local;

import com.obvivex.video.dlna.dms.DeviceItem;

/**
 * Runs on the UI thread: takes a media server that left the network out of the device menu.
 */
class DeviceRemovedTask implements Runnable {
	final LocalActivity$DeviceListRegistryListener listener;
	private final DeviceItem item;

	DeviceRemovedTask(LocalActivity$DeviceListRegistryListener listener, DeviceItem item) {
		this.listener = listener;
		this.item = item;
	}

	@Override
	public void run() {
		LocalMenuAdapter adapter = listener.activity.menuAdapter;
		if (adapter != null) {
			adapter.remove(item);
			adapter.notifyDataSetChanged();
		}
	}
}
