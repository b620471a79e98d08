/*
 * Negative-button handler for the text dialog that RegistrationClickListener shows; it does
 * nothing, because an AlertDialog button click dismisses the dialog by itself.
 */
package com.obvivex.video.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final RegistrationClickListener owner;
	CancelDialogListener(RegistrationClickListener owner) {this.owner = owner;}

	@Override
	public void onClick(DialogInterface dialog, int which) {}
}
