package com.obvivex.video.menu;

import android.view.View;

/**
 * Grids and pictures of the main menu: the focused one is drawn selected; focus leaving a grid
 * lets the category gallery take it again.
 */
class FocusChangeHighlighter implements View.OnFocusChangeListener {
	final MenuActivity activity;

	FocusChangeHighlighter(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		v.setSelected(hasFocus);
		if (hasFocus)
			activity.focusedView = v;
	}
}
