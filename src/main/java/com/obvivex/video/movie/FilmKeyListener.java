package com.obvivex.video.movie;

import android.view.KeyEvent;
import android.view.View;

/**
 * Film_home's tabs: down moves the focus to the film grid once it holds films.
 */
class FilmKeyListener implements View.OnKeyListener {

	final Film_home activity;

	FilmKeyListener(Film_home activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
				&& activity.gridView.getCount() > 0) {
			activity.gridView.requestFocus();
			return true;
		}
		return false;
	}
}
