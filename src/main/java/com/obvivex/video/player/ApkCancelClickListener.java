package com.obvivex.video.player;

import android.content.DialogInterface;

/**
 * "Cancel" in the plug-in dialog: without the plug-in nothing can play, so the player closes.
 */
class ApkCancelClickListener implements DialogInterface.OnClickListener {
	final ApkCheck apkCheck;

	ApkCancelClickListener(ApkCheck apkCheck) {
		this.apkCheck = apkCheck;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		apkCheck.activity.finish();
	}
}
