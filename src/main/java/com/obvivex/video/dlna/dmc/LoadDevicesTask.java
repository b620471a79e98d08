package com.obvivex.video.dlna.dmc;

import org.teleal.cling.android.AndroidUpnpService;
import org.teleal.cling.model.meta.Device;

/**
 * Lists the devices the UPnP service already knows; then the item the screen was opened on is
 * shown and pushed.
 */
class LoadDevicesTask implements Runnable {
	final DMCActivity activity;

	LoadDevicesTask(DMCActivity activity) {
		this.activity = activity;
	}

	public void run() {
		AndroidUpnpService upnpService = activity.upnpService;
		if (upnpService == null || !activity.active) {
			return;
		}
		for (Device device : upnpService.getRegistry().getDevices()) {
			activity.registryListener.deviceAdded(device);
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (activity.active && activity.currentResourceUrl == null && activity.playList != null
						&& activity.playList.getCount() > 0) {
					activity.onItemClick(null, null, activity.position, 0L);
				}
			}
		});
	}
}
