package com.obvivex.video.onlive;

import android.view.View;

import com.obvivex.video.R;

/**
 * The empty panel's buttons: the first plays the channel all the same, the second closes the
 * dialog.
 */
class ActionButtonClickListener implements View.OnClickListener {

	final TVDialog dialog;

	ActionButtonClickListener(TVDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tvdialog_action_button_1) {
			dialog.epgPlayOnclick();
		} else if (TVDialog.oneMovieOpDialog != null) {
			TVDialog.oneMovieOpDialog.dismiss();
		}
	}
}
