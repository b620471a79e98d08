/*
 * Cancel button of the voice-code dialog. It takes no action, the dialog closes by itself, and no
 * voice call is requested.
 */
package com.obvivex.video.fragment;

import android.content.DialogInterface;

class VoiceCodeCancelListener implements DialogInterface.OnClickListener {
	final VerifyHandler owner;

	VoiceCodeCancelListener(final VerifyHandler verifyHandler) {
		this.owner = verifyHandler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
