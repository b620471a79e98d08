package com.obvivex.video.dlna.ap;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * The connect dialog's cancel: the keyboard opened for the password goes down.
 */
class ConnectDialogCancelListener implements DialogInterface.OnClickListener {
	final ApActivity activity;
	private final EditText passwordInput;

	ConnectDialogCancelListener(ApActivity activity, EditText passwordInput) {
		this.activity = activity;
		this.passwordInput = passwordInput;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.inputMethodManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
	}
}
