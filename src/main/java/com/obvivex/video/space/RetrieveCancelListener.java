package com.obvivex.video.space;

import android.view.View;

/**
 * Cancel button of the password recovery dialog.
 */
class RetrieveCancelListener implements View.OnClickListener {
	final RetrievePassword retrieve;

	RetrieveCancelListener(RetrievePassword retrieve) {
		this.retrieve = retrieve;
	}

	@Override
	public void onClick(View v) {
		if (retrieve.dialog != null) {
			retrieve.dialog.dismiss();
		}
	}
}
