package com.obvivex.video.home;

import android.view.MotionEvent;
import android.view.View;

/**
 * Home gallery: touches go to its gesture detector and hold the automatic turning for a while.
 */
class GalleryTouchListener implements View.OnTouchListener {

	final HomeActivity activity;

	GalleryTouchListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		HomeActivity.access$600(activity);
		activity.gestureDetector.onTouchEvent(event);
		return false;
	}
}
