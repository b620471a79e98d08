/*
 * Routes clicks on the activity's local refresh, remote refresh and back views, matching the
 * clicked view to each by identity.
 */
package com.obvivex.video.feiping;

import android.view.View;

import com.obvivex.video.util.lib.LogUtil;

class RefreshClickListener implements View.OnClickListener {

	final WifiListActivity activity;

	RefreshClickListener(WifiListActivity activity) {
		this.activity = activity;
	}

	/**
	 * 1.scan local WIFI list; 2. scan remote WIFI list; 3. close the screen.
	 */
	public void onClick(View view) {
		// Locking the adapter before scanning makes repeat taps do nothing until releaseLock is
		// called, which WifiListHandler does for every message it handles.
		if (view == this.activity.localRefreshButton) {
			if (!this.activity. localAdapter.isLock()) {

				LogUtil.out("------localRefresh:"+activity.isRefresh);
				activity. isRefresh=true;
				this.activity.localAdapter.lock();
				this.activity.scanLocalWifi();
				return;
			}
		}
		else if (view == this.activity.remoteRefreshButton) {
			if (!this.activity.remoteAdapter.isLock()) {

				LogUtil.out("------remoteAdapter:"+activity.isRefresh);
				activity. isRefresh=true;
				this.activity.remoteAdapter.lock();
				this.activity.scanRemoteWifi();
				return;
			}
		}
		else if (view == this.activity.wifiSetBack) {
			this.activity.finish();
			return;
		}
	}
}
