/*
 * Broadcast receiver that makes SetDphdActivity reload its devices whenever an intent with action
 * DlnaManager.ACTION_NAME arrives; other actions are ignored.
 */
package com.obvivex.video.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvivex.video.util.lib.DlnaManager;

class DphdReceiver extends BroadcastReceiver {

	final SetDphdActivity activity;
	DphdReceiver(SetDphdActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(DlnaManager.ACTION_NAME)) {
			activity.loadDevices();
		}
	}
}
