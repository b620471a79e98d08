package com.obvivex.video.dlna;

import android.app.AlertDialog;
import android.widget.Toast;

/**
 * Shows a message on the screen: in a dialog when it is an alert, else as a toast.
 */
class ShowMessageTask implements Runnable {
	final ObviVexTVClientActivity activity;
	private final String message;
	private final boolean alert;

	ShowMessageTask(ObviVexTVClientActivity activity, String message, boolean alert) {
		this.activity = activity;
		this.message = message;
		this.alert = alert;
	}

	public void run() {
		if (alert) {
			new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
		} else {
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		}
	}
}
