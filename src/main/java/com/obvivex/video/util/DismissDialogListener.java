/*
 * Cancels the clicked dialog, then dismisses a second dialog given at construction if it is
 * non-null and still showing.
 */
package com.obvivex.video.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	private final AlertDialog dialog;

	DismissDialogListener(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.cancel();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
