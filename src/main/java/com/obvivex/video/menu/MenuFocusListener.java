package com.obvivex.video.menu;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * The title's words (search, remote, menu): the focused one is shown highlighted.
 */
class MenuFocusListener implements View.OnFocusChangeListener {
	final MenuActivity activity;

	MenuFocusListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (v instanceof TextView)
			((TextView) v).setTextColor(hasFocus ? Color.YELLOW : Color.WHITE);
	}
}
