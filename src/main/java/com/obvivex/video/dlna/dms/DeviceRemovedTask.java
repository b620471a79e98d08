package com.obvivex.video.dlna.dms;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a renderer that left loses its row; a media server that left its cell.
 */
class DeviceRemovedTask implements Runnable {
	final MyContentsActivity$BrowseRegistryListener listener;
	private final MyDevice device;
	final MyNetworksActivity$DeviceListRegistryListener serverListener;
	private final DeviceItem server;

	DeviceRemovedTask(MyContentsActivity$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
		this.serverListener = null;
		this.server = null;
	}

	DeviceRemovedTask(MyNetworksActivity$DeviceListRegistryListener serverListener, DeviceItem server) {
		this.listener = null;
		this.device = null;
		this.serverListener = serverListener;
		this.server = server;
	}

	public void run() {
		if (serverListener != null) {
			serverListener.activity.deviceAdapter.remove(server);
			serverListener.activity.deviceAdapter.notifyDataSetChanged();
			return;
		}
		listener.activity.deviceAdapter.remove(device);
		listener.activity.deviceAdapter.notifyDataSetChanged();
	}
}
