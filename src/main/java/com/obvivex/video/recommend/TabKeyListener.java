package com.obvivex.video.recommend;

import android.view.KeyEvent;
import android.view.View;

/**
 * The tab buttons: any key lets the login dialog open again; down goes to the film grid.
 */
class TabKeyListener implements View.OnKeyListener {

	final RecommendActiivity activity;

	TabKeyListener(RecommendActiivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		activity.loginFlag = true;
		if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN
				&& activity.filmGrid.getVisibility() == View.VISIBLE) {
			activity.filmGrid.requestFocus();
			return true;
		}
		return false;
	}
}
