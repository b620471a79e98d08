/*
 * Swipe-to-refresh layout that stops intercepting once horizontal movement since ACTION_DOWN
 * matches or exceeds vertical movement, so sideways drags reach the child instead of starting a
 * refresh pull.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

	// 记录上一次触摸事件的 X、Y 坐标
	private float lastX;
	private float lastY;

	// 记录 X、Y 坐标的移动距离（绝对值）
	private float accumulatedDy;
	private float accumulatedDx;

	public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MySwipeRefreshLayout(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 保存上一次触摸者的 X、Y 坐标位置
			accumulatedDy = 0f;
			accumulatedDx = 0f;
			lastX = ev.getX();
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float curX = ev.getX();
			float curY = ev.getY();
			accumulatedDx += Math.abs(curX - lastX);
			accumulatedDy += Math.abs(curY - lastY);
			lastX = curX;
			lastY = curY;
			// Distances are sums of absolute steps, so a zigzag still counts its full travel;
			// vertical travel must strictly lead before the base class decides.
			if (accumulatedDx >= accumulatedDy) {
				return false;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
