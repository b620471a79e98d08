package com.obvivex.video.feiping;

import com.obvivex.video.R;

class WifiConnectCallback2 implements WifiConnectListener {

	final WifiListActivity activity;

	WifiConnectCallback2(WifiListActivity paramWifiListActivity) {
		this.activity  = paramWifiListActivity;
	}

	/**
	 * Same return to local mode as the dialog yes buttons, but isCenterLayout is left unchanged.
	 */
	public void ConnectWifi() {
		WifiListActivity.isRe = false;
		activity.remoteListTitle.setVisibility(8);
		activity.remoteListContainer.setVisibility(8);
		activity.connectingLayout.setVisibility(8);
		activity. scanLocalWifi();
		activity. iconConnectLayout.setBackgroundResource(R.drawable.icon_connect);
	}
}
