package com.obvivex.video.detail;

import android.view.View;

/**
 * Fold-up button of the episode picker: closes the picker.
 */
class ShouqiButtonClickListener implements View.OnClickListener {
	final Movie_TeleDialog dialog;

	ShouqiButtonClickListener(Movie_TeleDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Movie_TeleDialog.removeTeleDialog();
	}
}
