package com.obvivex.video.home;

import android.view.MotionEvent;
import android.view.View;

/**
 * A home row's scroller: when the finger lifts, the row's thumbnails follow its scroll.
 */
class RowScrollTouchListener implements View.OnTouchListener {

	final HomeActivity activity;

	RowScrollTouchListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			HomeActivity.access$400(activity, v);
		}
		return false;
	}
}
