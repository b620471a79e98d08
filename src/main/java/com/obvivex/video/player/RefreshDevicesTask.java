package com.obvivex.video.player;

/**
 * Once the UPnP service is ready (waiting up to 10 s), the network is searched again; leaving the
 * screen ends the wait.
 */
class RefreshDevicesTask implements Runnable {
	final RemoteControlActivity activity;

	RefreshDevicesTask(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void run() {
		for (int i = 0; i < 100 && !activity.paused && activity.active; i++) {
			if (activity.upnpService != null && activity.upnpService.isInitialized()) {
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
