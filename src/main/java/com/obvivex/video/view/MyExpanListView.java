/*
 * Expandable list that stops intercepting a drag once its total horizontal travel since
 * ACTION_DOWN is at least its vertical travel, leaving sideways gestures to child views.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

public class MyExpanListView extends ExpandableListView {

	// 记录上一次触摸事件的 X、Y 坐标
	private float lastX;
	private float lastY;

	// 记录 X、Y 坐标的移动距离（绝对值）
	private float accumulatedDy;
	private float accumulatedDx;

	public MyExpanListView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			accumulatedDy = 0f;
			accumulatedDx = 0f;
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float curX = event.getX();
			float curY = event.getY();
			accumulatedDx += Math.abs(curX - lastX);
			accumulatedDy += Math.abs(curY - lastY);
			lastX = curX;
			lastY = curY;
			// For example, moves of (10,3) then (5,4) give 15 against 7 and return false; a move
			// with no travel also returns false, since 0 >= 0.
			if (accumulatedDx >= accumulatedDy) {
				return false;
			}
			break;
		}
		return super.onInterceptTouchEvent(event);
	}

}
