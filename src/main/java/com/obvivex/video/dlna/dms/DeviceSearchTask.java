package com.obvivex.video.dlna.dms;

/**
 * Back on the screen: once the UPnP service is bound (waiting up to 10 s), the network is searched
 * for media servers; leaving the screen ends the wait.
 */
class DeviceSearchTask implements Runnable {
	final MyNetworksActivity activity;

	DeviceSearchTask(MyNetworksActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.paused = false;
		for (int i = 0; i < 100 && !activity.paused; i++) {
			if (activity.upnpService != null) {
				activity.upnpService.getControlPoint().search();
				return;
			}
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
