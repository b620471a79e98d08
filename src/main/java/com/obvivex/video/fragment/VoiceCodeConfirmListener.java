/*
 * Confirm button of the voice-code dialog, which asks the SMS SDK to call the typed number and
 * read out the code.
 */
package com.obvivex.video.fragment;

import android.content.DialogInterface;

import cn.smssdk.SMSSDK;

class VoiceCodeConfirmListener implements DialogInterface.OnClickListener {
	final VerifyHandler owner;

	VoiceCodeConfirmListener(final VerifyHandler verifyHandler) {
		this.owner = verifyHandler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The phone number goes first and the stripped country code second, the reverse of the
		// getVerificationCode order.
		SMSSDK.getVoiceVerifyCode(owner.owner.phoneEdit.getText().toString()
				.trim(), owner.owner.countryCodeView.getText().toString().trim().replace("+", ""));
	}
}
