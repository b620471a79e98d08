package com.obvivex.video.player;

import android.content.DialogInterface;

/**
 * The reminder's only button: the dialog closes and the player goes on without the new plug-in.
 */
class ApkRemindClickListener implements DialogInterface.OnClickListener {
	final ApkCheck apkCheck;

	ApkRemindClickListener(ApkCheck apkCheck) {
		this.apkCheck = apkCheck;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
