package com.obvivex.video.more.local;

import com.obvivex.video.dlna.dms.DeviceItem;

/**
 * Runs on the UI thread: lists a media server that appeared on the network in the device menu,
 * once.
 */
class DeviceAddedTask implements Runnable {
	final LocalActivity$DeviceListRegistryListener listener;
	private final DeviceItem item;

	DeviceAddedTask(LocalActivity$DeviceListRegistryListener listener, DeviceItem item) {
		this.listener = listener;
		this.item = item;
	}

	@Override
	public void run() {
		LocalMenuAdapter adapter = listener.activity.menuAdapter;
		if (adapter != null) {
			adapter.add(item);
			adapter.notifyDataSetChanged();
		}
	}
}
