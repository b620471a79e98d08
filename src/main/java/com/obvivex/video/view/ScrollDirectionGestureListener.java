/*
 * Gesture callback that reports whether a scroll is mainly vertical; it logs both distances.
 */
package com.obvivex.video.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.obvivex.video.util.lib.LogUtil;

class ScrollDirectionGestureListener extends GestureDetector.SimpleOnGestureListener {
	final MyExpanListView listView;

	ScrollDirectionGestureListener(MyExpanListView listView) {
		this.listView = listView;
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		LogUtil.e("distanceX", Math.abs(distanceX) + "");
		LogUtil.e("distanceX-Y", Math.abs(distanceY) + "");
		// The result is true only when the vertical magnitude is larger, so equal distances such
		// as 5 and 5 give false.
		return Math.abs(distanceY) > Math.abs(distanceX);
	}
}
