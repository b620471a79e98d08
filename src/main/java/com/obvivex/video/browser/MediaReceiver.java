package com.obvivex.video.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Storage mounted, ejected or removed: the local browser scans again.
 */
class MediaReceiver extends BroadcastReceiver {

	final GetVidoeFromSdcard activity;

	MediaReceiver(GetVidoeFromSdcard activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		GetVidoeFromSdcard.access$200(activity);
	}
}
