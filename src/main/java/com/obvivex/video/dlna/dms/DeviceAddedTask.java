package com.obvivex.video.dlna.dms;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a found renderer gets its row, once; a found media server its cell.
 */
class DeviceAddedTask implements Runnable {
	final MyContentsActivity$BrowseRegistryListener listener;
	private final MyDevice device;
	final MyNetworksActivity$DeviceListRegistryListener serverListener;
	private final DeviceItem server;

	DeviceAddedTask(MyContentsActivity$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
		this.serverListener = null;
		this.server = null;
	}

	DeviceAddedTask(MyNetworksActivity$DeviceListRegistryListener serverListener, DeviceItem server) {
		this.listener = null;
		this.device = null;
		this.serverListener = serverListener;
		this.server = server;
	}

	public void run() {
		if (serverListener != null) {
			serverListener.activity.deviceAdapter.add(server);
			serverListener.activity.deviceAdapter.notifyDataSetChanged();
			return;
		}
		listener.activity.deviceAdapter.add(device);
		listener.activity.deviceAdapter.notifyDataSetChanged();
	}
}
