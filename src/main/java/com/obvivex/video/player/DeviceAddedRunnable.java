package com.obvivex.video.player;

import com.obvivex.video.meta.MyDevice;

/**
 * On the main thread: a found device gets its row in the player's device list, once.
 */
class DeviceAddedRunnable implements Runnable {
	final MoviePlayer$BrowseRegistryListener listener;
	private final MyDevice device;

	DeviceAddedRunnable(MoviePlayer$BrowseRegistryListener listener, MyDevice device) {
		this.listener = listener;
		this.device = device;
	}

	public void run() {
		MoviePlayer player = MoviePlayer$BrowseRegistryListener.getPlayer(listener);
		player.deviceAdapter.add(device);
		player.deviceAdapter.notifyDataSetChanged();
	}
}
