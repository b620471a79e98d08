package com.obvivex.video.player;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a device that left loses its row in the player's device list.
 */
class DeviceRemovedRunnable implements Runnable {
	final MoviePlayer$BrowseRegistryListener listener;
	private final MyDevice device;

	DeviceRemovedRunnable(MoviePlayer$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
	}

	public void run() {
		MoviePlayer player = MoviePlayer$BrowseRegistryListener.getPlayer(listener);
		player.deviceAdapter.remove(device);
		player.deviceAdapter.notifyDataSetChanged();
	}
}
