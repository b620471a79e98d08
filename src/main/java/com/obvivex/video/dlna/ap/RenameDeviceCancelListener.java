package com.obvivex.video.dlna.ap;

import android.content.DialogInterface;

/**
 * The rename dialog's cancel closes it.
 */
class RenameDeviceCancelListener implements DialogInterface.OnClickListener {
	final ApListActivity activity;

	RenameDeviceCancelListener(ApListActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
