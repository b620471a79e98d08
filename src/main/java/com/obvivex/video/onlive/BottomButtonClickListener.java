package com.obvivex.video.onlive;

import android.view.View;

import com.obvivex.video.R;

/**
 * The bottom bar: the first button plays the channel, the second shows the programme guide, the
 * third closes the dialog.
 */
class BottomButtonClickListener implements View.OnClickListener {

	final TVDialog dialog;

	BottomButtonClickListener(TVDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvdialog_bottom_button_1:
			dialog.epgPlayOnclick();
			break;
		case R.id.tvdialog_bottom_button_2:
			dialog.epgGridView.setVisibility(View.VISIBLE);
			dialog.hitGridView.setVisibility(View.GONE);
			dialog.episodeListView.setVisibility(View.GONE);
			break;
		default:
			if (TVDialog.oneMovieOpDialog != null)
				TVDialog.oneMovieOpDialog.dismiss();
			break;
		}
	}
}
