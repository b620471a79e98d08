/*
 * Callbacks for four swipe directions, a tap, and touch-down and touch-up coordinates.
 */
package com.obvivex.dlna.view.touch;

public interface RemoteSwipeCallback {
		void swipeUpToDown();
		void swipeDownToUp();
		void swipeLeftToRight();
		void swipeRightToLeft();
		void onTap();
		void upPosition(float x, float y);
		void downPosition(float x, float y);
	}
