/*
 * Opens the system Wi-Fi network picker from the stored activity; the dialog is not cancelled
 * here.
 */
package com.obvivex.video.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class WifiSettingsListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	WifiSettingsListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		Intent intent = new Intent();
		intent.setAction(android.net.wifi.WifiManager.ACTION_PICK_WIFI_NETWORK);
		activity.startActivity(intent);
	}

}
