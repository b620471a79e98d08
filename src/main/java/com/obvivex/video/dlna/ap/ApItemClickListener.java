package com.obvivex.video.dlna.ap;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a dongle's access point connects the phone to it (its password is its SSID), unless
 * the phone is on it already.
 */
class ApItemClickListener implements AdapterView.OnItemClickListener {
	final ApListActivity activity;

	ApItemClickListener(ApListActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String ssid = activity.apAdapter.getItem(position).getSsid();
		WifiInfo wifiInfo = activity.wifiAdmin.GetWifiInfo();
		if (wifiInfo != null && (ssid.equals(wifiInfo.getSSID()) || ("\"" + ssid + "\"").equals(wifiInfo.getSSID()))) {
			return;
		}
		activity.statusText.setText(ssid + "中...");
		ScanResult sResult = activity.wifiAdmin.lookupScanResultBySSID(activity.wifiAdmin.GetWifiList(), ssid);
		if (sResult != null) {
			try {
				activity.wifiAdmin.Connect(ssid, ssid, activity.wifiAdmin.obtainTypeFromScanResult(sResult));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
