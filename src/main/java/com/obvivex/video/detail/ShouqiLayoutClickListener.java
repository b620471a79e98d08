package com.obvivex.video.detail;

import android.view.View;

/**
 * Fold-up strip of the episode picker: closes the picker.
 */
class ShouqiLayoutClickListener implements View.OnClickListener {
	final Movie_TeleDialog dialog;

	ShouqiLayoutClickListener(Movie_TeleDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Movie_TeleDialog.removeTeleDialog();
	}
}
