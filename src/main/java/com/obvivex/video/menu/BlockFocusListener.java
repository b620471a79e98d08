package com.obvivex.video.menu;

import android.view.View;

/**
 * Focus trap under the main menu's content: focus landing on it goes back to the category gallery.
 */
class BlockFocusListener implements View.OnFocusChangeListener {
	final MenuActivity activity;

	BlockFocusListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.mainMenuGallery.requestFocus();
		}
	}
}
