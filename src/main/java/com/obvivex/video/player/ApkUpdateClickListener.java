package com.obvivex.video.player;

import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * "Update" in the plug-in dialog: the plug-in is downloaded under a progress dialog.
 */
class ApkUpdateClickListener implements DialogInterface.OnClickListener {
	final ApkCheck apkCheck;

	ApkUpdateClickListener(ApkCheck apkCheck) {
		this.apkCheck = apkCheck;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		apkCheck.progressDialog = new ProgressDialog(apkCheck.activity);
		apkCheck.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		apkCheck.progressDialog.setCancelable(false);
		apkCheck.downFile(apkCheck.downloadUrl);
	}
}
