/*
 * Receives edited text and shows it in personalContentText; unlike NicknameCallback, it does not
 * reload the cached user.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.RefuseDataListener;

class SignatureCallback implements RefuseDataListener {
	private final SetPersonalDataActivity activity;
	SignatureCallback(SetPersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void refuseData(String data) {
		activity.personalContentText.setText(data);
	}
}
