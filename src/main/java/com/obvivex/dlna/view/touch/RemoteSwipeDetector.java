package com.obvivex.dlna.view.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Turns touches on the remote's touch pad into swipes (by the longer axis of the move) and taps
 * (a move shorter than MIN_DISTANCE), reporting where the finger went down and up.
 */
public class RemoteSwipeDetector implements View.OnTouchListener {
	static final int MIN_DISTANCE = 50;
	private final RemoteSwipeCallback callback;
	private float downX;
	private float downY;

	public RemoteSwipeDetector(RemoteSwipeCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			callback.downPosition(downX, downY);
			return true;
		case MotionEvent.ACTION_UP:
			float deltaX = event.getX() - downX;
			float deltaY = event.getY() - downY;
			if (Math.abs(deltaX) < MIN_DISTANCE && Math.abs(deltaY) < MIN_DISTANCE) {
				callback.onTap();
			} else if (Math.abs(deltaX) > Math.abs(deltaY)) {
				if (deltaX > 0) {
					callback.swipeLeftToRight();
				} else {
					callback.swipeRightToLeft();
				}
			} else if (deltaY > 0) {
				callback.swipeUpToDown();
			} else {
				callback.swipeDownToUp();
			}
			callback.upPosition(event.getX(), event.getY());
			return true;
		default:
			return true;
		}
	}
}
