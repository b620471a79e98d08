package com.obvivex.video.menu;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the category gallery gives it the focus; the gallery handles the touch itself.
 */
class GalleryTouchListener implements View.OnTouchListener {
	final MenuActivity activity;

	GalleryTouchListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			v.requestFocus();
		return false;
	}
}
