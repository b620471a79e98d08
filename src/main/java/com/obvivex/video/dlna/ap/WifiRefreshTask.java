package com.obvivex.video.dlna.ap;

import android.content.Intent;
import android.net.wifi.WifiInfo;

/**
 * While the AP screen is in front, watches the Wi-Fi connection and tells the screen when it
 * comes up or goes down (msg_network_connected / msg_network_disconnected); the first look always
 * tells.
 */
class WifiRefreshTask implements Runnable {
	final ApActivity activity;

	WifiRefreshTask(ApActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Boolean connected = null;
		while (!activity.paused) {
			WifiInfo wifiInfo = activity.wifiAdmin.GetWifiInfo();
			boolean now = wifiInfo != null && wifiInfo.getNetworkId() != -1;
			if (connected == null || connected != now) {
				connected = now;
				Intent intent = new Intent(now ? "msg_network_connected" : "msg_network_disconnected");
				intent.setPackage(activity.getPackageName());
				activity.sendBroadcast(intent);
			}
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
