package com.obvivex.video.feiping;

/**
 * Starts a remote scan and shows the remote list. centerText is hidden but keeps its space (4 is
 * INVISIBLE).
 */
class LoadingHiddenRunnable implements Runnable {

	final WifiListActivity activity;

	LoadingHiddenRunnable(WifiListActivity paramWifiListActivity) {
		this.activity = paramWifiListActivity;
	}

	public void run() {


		this.activity. scanRemoteWifi();
		this.activity. remoteListTitle.setVisibility(0);
		this.activity. remoteListContainer.setVisibility(0);
		this.activity.centerText.setVisibility(4);
	}
}
