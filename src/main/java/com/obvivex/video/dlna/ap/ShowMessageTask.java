package com.obvivex.video.dlna.ap;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows the outcome of an action on the dongle as a toast, on the main thread.
 */
class ShowMessageTask implements Runnable {
	final Activity activity;
	private final String message;

	ShowMessageTask(Activity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	public void run() {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
