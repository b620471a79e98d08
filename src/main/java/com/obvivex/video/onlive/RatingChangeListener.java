package com.obvivex.video.onlive;

import android.widget.RatingBar;

/**
 * Moving the stars lights the label of the chosen score.
 */
class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

	final TVDialog dialog;

	RatingChangeListener(TVDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		TVDialog.access$100(dialog, rating);
	}
}
