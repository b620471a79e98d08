/*
 * Connection callback that clears the shared isRe flag, hides the remote list and connecting
 * views, rescans local networks and sets the connect icon background; unlike the dialog yes
 * buttons it does not set isCenterLayout.
 */
package com.obvivex.video.feiping;

import android.view.View;

import com.obvivex.video.R;

class WifiConnectCallback2 implements WifiConnectListener {

	final WifiListActivity activity;

	WifiConnectCallback2(WifiListActivity activity) {
		this.activity  = activity;
	}

	public void ConnectWifi() {
		WifiListActivity.isRe = false;
		activity.remoteListTitle.setVisibility(View.GONE);
		activity.remoteListContainer.setVisibility(View.GONE);
		activity.connectingLayout.setVisibility(View.GONE);
		activity. scanLocalWifi();
		activity. iconConnectLayout.setBackgroundResource(R.drawable.icon_connect);
	}
}
