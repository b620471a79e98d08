package com.obvivex.video.dlna.ap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;

import com.obvivex.video.R;

/**
 * Wi-Fi came up: the status shows the network and the dongles are searched again. Wi-Fi went
 * down: the status says so and the device list is emptied.
 */
class NetworkStateReceiver extends BroadcastReceiver {
	final ApActivity activity;

	NetworkStateReceiver(ApActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("msg_network_connected".equals(intent.getAction())) {
			WifiInfo wifiInfo = activity.wifiAdmin.GetWifiInfo();
			if (wifiInfo != null && wifiInfo.getSSID() != null) {
				activity.statusText.setText(wifiInfo.getSSID());
			}
			activity.restartDeviceSearch();
		} else if ("msg_network_disconnected".equals(intent.getAction())) {
			activity.statusText.setText(R.string.ap_not_connected);
			activity.handler.sendEmptyMessage(ApActivity.CLEARDEVICELIST);
		}
	}
}
