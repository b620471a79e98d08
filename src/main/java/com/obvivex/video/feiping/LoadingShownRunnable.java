/*
 * Starts a remote scan on the activity and reveals the remote list title, container and centre
 * text; it differs from LoadingHiddenRunnable only in making the centre text visible.
 */
package com.obvivex.video.feiping;

import android.view.View;

class LoadingShownRunnable implements Runnable {

	final WifiListActivity activity;

	LoadingShownRunnable(WifiListActivity activity) {
		this.activity = activity;
	}

	public void run() {

		this.activity. scanRemoteWifi();
		this.activity.remoteListTitle.setVisibility(View.VISIBLE);
		this.activity.remoteListContainer.setVisibility(View.VISIBLE);

		this.activity. centerText.setVisibility(View.VISIBLE);

	}
}
