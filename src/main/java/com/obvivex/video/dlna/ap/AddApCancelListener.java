package com.obvivex.video.dlna.ap;

import android.content.DialogInterface;

/**
 * The new-AP dialog's cancel: the network picked in the scan panel is forgotten.
 */
class AddApCancelListener implements DialogInterface.OnClickListener {
	final ApListActivity activity;

	AddApCancelListener(ApListActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.ssid = null;
		activity.bssid = null;
	}
}
