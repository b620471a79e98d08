package com.obvivex.video.dlna.ap;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * The rename dialog's cancel: the keyboard opened for the name goes down.
 */
class RenameDialogCancelListener implements DialogInterface.OnClickListener {
	final ApActivity activity;
	private final EditText input;

	RenameDialogCancelListener(ApActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
	}
}
