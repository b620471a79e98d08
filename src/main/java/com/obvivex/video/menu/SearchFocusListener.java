package com.obvivex.video.menu;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Inputs of the main menu (search words, user id and password): a focused input opens the soft
 * keyboard, a left one closes it.
 */
class SearchFocusListener implements View.OnFocusChangeListener {
	final MenuActivity activity;

	SearchFocusListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		v.setSelected(hasFocus);
		if (!(v instanceof EditText))
			return;
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null)
			return;
		if (hasFocus)
			imm.showSoftInput(v, 0);
		else
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
