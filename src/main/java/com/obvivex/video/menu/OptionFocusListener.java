package com.obvivex.video.menu;

import android.graphics.Color;
import android.view.View;

import com.obvivex.video.R;

/**
 * The login's two options (remember password, log in automatically): the row of the focused one is
 * marked.
 */
class OptionFocusListener implements View.OnFocusChangeListener {
	final MenuActivity activity;

	OptionFocusListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		View row = v.getId() == R.id.btnSpaceAutoLogin ? activity.autoLoginLayout : activity.rememberLayout;
		row.setBackgroundColor(hasFocus ? Color.RED : Color.TRANSPARENT);
	}
}
