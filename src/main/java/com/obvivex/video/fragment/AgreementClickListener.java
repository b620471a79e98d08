/*
 * Opens a dialog with the registration agreement text when the agreement row is tapped.
 */
package com.obvivex.video.fragment;

import android.app.AlertDialog;
import android.view.View;

class AgreementClickListener implements View.OnClickListener {
	final RegisterPhoneFragment owner;

	AgreementClickListener(final RegisterPhoneFragment registerPhoneFragment) {
		owner = registerPhoneFragment;
	}

	@Override
	public void onClick(View v) {
		
		// The text is reread from the asset on every tap, and an unreadable asset gives an empty
		// message.
		new AlertDialog.Builder(owner.getActivity())
		.setMessage(owner.inputStream2String())
		.setNegativeButton("返回", new AgreementDismissListener(this)).show();
	}
}
