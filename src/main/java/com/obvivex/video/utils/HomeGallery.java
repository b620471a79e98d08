/*
 * Gallery where each fling moves exactly one item, as a D-pad key does, with the direction taken
 * from the fling's start and end x.
 */
package com.obvivex.video.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class HomeGallery extends Gallery {

	public HomeGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean isFlingRight(MotionEvent e1, MotionEvent e2) {

		// Equal x counts as not right, so the fling is treated as leftward.
		if (e2.getX() > e1.getX()) {
			return true;
		}
		return false;

	}

	// a fling moves exactly one item, like a D-pad key press
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (isFlingRight(e1, e2)) {
			 // A rightward swipe sends DPAD_LEFT, moving to the previous item as if the content
			 // were dragged right.
			 onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
		}

		else {
			 onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}
		// Returning true consumes the fling, so Gallery's own momentum scroll never runs.
		return true;
	}
}
