package com.obvivex.video.movie;

import android.view.View;

/**
 * Film_home's tabs: a click moves the focus into the tab's list to pick from it.
 */
class FilmClickListener implements View.OnClickListener {

	final Film_home activity;

	FilmClickListener(Film_home activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gridView2.requestFocus();
	}
}
