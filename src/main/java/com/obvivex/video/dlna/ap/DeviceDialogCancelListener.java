package com.obvivex.video.dlna.ap;

import android.content.DialogInterface;

/**
 * The AP list dialog's back button closes it.
 */
class DeviceDialogCancelListener implements DialogInterface.OnClickListener {
	final ApActivity activity;

	DeviceDialogCancelListener(ApActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
