package com.obvivex.video.menu;

import android.view.View;

/**
 * The category gallery: while it has the focus the selected category's mark shows; when the focus
 * leaves it, the marks are hidden.
 */
class GalleryFocusListener implements View.OnFocusChangeListener {
	final MenuActivity activity;

	GalleryFocusListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		activity.galleryFocusFlag = hasFocus ? "yes" : "no";
		if (!hasFocus)
			activity.resetCategoryIcons();
	}
}
