/*
 * Starts a remote scan on the activity and reveals the remote list title and container, while
 * hiding the centre text but keeping its space (INVISIBLE, not GONE).
 */
package com.obvivex.video.feiping;

import android.view.View;

class LoadingHiddenRunnable implements Runnable {

	final WifiListActivity activity;

	LoadingHiddenRunnable(WifiListActivity activity) {
		this.activity = activity;
	}

	public void run() {


		this.activity. scanRemoteWifi();
		this.activity. remoteListTitle.setVisibility(View.VISIBLE);
		this.activity. remoteListContainer.setVisibility(View.VISIBLE);
		this.activity.centerText.setVisibility(View.INVISIBLE);
	}
}
