/*
 * Back button of the agreement dialog. It does nothing, because the dialog closes by itself when a
 * button is pressed.
 */
package com.obvivex.video.fragment;

import android.content.DialogInterface;

class AgreementDismissListener implements DialogInterface.OnClickListener {
	final AgreementClickListener owner;

	AgreementDismissListener(final AgreementClickListener agreementClickListener) {
		this.owner = agreementClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
