package com.obvivex.video.feiping;

/**
 * Same as LoadingHiddenRunnable, except centerText is made visible (0 is VISIBLE).
 */
class LoadingShownRunnable implements Runnable {

	final WifiListActivity activity;

	LoadingShownRunnable(WifiListActivity paramWifiListActivity) {
		this.activity = paramWifiListActivity;
	}

	public void run() {

		this.activity. scanRemoteWifi();
		this.activity.remoteListTitle.setVisibility(0);
		this.activity.remoteListContainer.setVisibility(0);

		this.activity. centerText.setVisibility(0);

	}
}
