/*
 * Vertical SeekBar. It measures with the width and height specs swapped, rotates the canvas -90°
 * to draw, and maps the touch y to progress with the top at max. In a scrolling container a drag
 * starts only after vertical movement beyond touchSlop; otherwise a press starts one at once and
 * stops the parent from intercepting. After each progress or touch change it calls onSizeChanged
 * with the current size, which passes swapped dimensions on to SeekBar.
 */
package com.obvivex.video.view.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.SeekBar;

/**
 * 竖直滚动条
 * */
public class LocalSeekBar extends SeekBar {
	private boolean inScrollingContainer = false;
	/**
	 * Added to the progress only when the touch is inside the padded track.
	 */
	float offset;
	private float downY;
	/**
	 * Set only by the three-argument constructor; with the other constructors it stays 0, so any
	 * movement starts a drag.
	 */
	private int touchSlop;
	private boolean dragging;

	public LocalSeekBar(Context context) {
		super(context);
	}

	public LocalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LocalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	//设置滚动位置
	private void setProgressFromTouch(MotionEvent motionE) {
		float progressOffset = 0.0f;
		float percent = 1f;
		int height = getHeight();
		int paddingTop = getPaddingTop();
		int paddingBottom = getPaddingBottom();
		// Track length excludes padding: y below the track gives 0 and y above it gives max.
		// Example: height 220, padding 10 and 10, y 60 gives (200-60+10)/200 = 0.75, so progress
		// 75 when max is 100 and offset is 0.
		int vScrollY = height - paddingTop - paddingBottom;
		int msY = (int) motionE.getY();
		if (msY > height - paddingBottom) {
			percent = 0.0f;
		} else if (msY < paddingTop) {
			percent = 1.0f;
		} else {
			percent = vScrollY - msY + paddingTop;
			percent = percent / vScrollY;
			progressOffset = offset;
		}
		setProgress((int) (progressOffset + percent * getMax()));
	}

	private void disallowParentIntercept() {
		ViewParent vParent = getParent();
		if (vParent != null) {
			// Stops a scrolling parent from taking over the gesture once dragging has begun.
			vParent.requestDisallowInterceptTouchEvent(true);
		}
	}

	//开始拖动
	void startDrag() {
		dragging = true;
	}

	//结束拖动
	void stopDrag() {
		dragging = false;
	}

	//是否在滚动容器中
	@Override
	public boolean isInScrollingContainer() {
		return inScrollingContainer;
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		// Rotating -90 degrees and translating by -height draws the horizontal SeekBar along the
		// view's height.
		canvas.rotate(-90);
		canvas.translate(-getHeight(), 0);
		super.onDraw(canvas);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Passing the specs swapped and then swapping the result measures the bar as if
		// horizontal, with the view's height as its length.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
		// Swapped so SeekBar lays out its track along the view's height.
		super.onSizeChanged(height, width, oldheight, oldwidth);
	}

	//监听触摸立事件
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		boolean handled = false;
		if (isEnabled()) {
			switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// In a scrolling container only the start y is recorded, and ACTION_MOVE begins
				// the drag.
				if (isInScrollingContainer()) {
					downY = motionEvent.getY();
				} else {
					setPressed(true);
					invalidate();
					startDrag();
					setProgressFromTouch(motionEvent);
					disallowParentIntercept();
					// Runs the swapped size handling again with the current size after the
					// progress change.
					onSizeChanged(getWidth(), getHeight(), 0, 0);
				}
				handled = true;
				break;
			case MotionEvent.ACTION_MOVE:
				if (dragging) {
					setProgressFromTouch(motionEvent);
				} else {
					final float dy = Math.abs(motionEvent.getY() - downY);
					if (dy > touchSlop) {
						setPressed(true);
						invalidate();
						startDrag();
						setProgressFromTouch(motionEvent);
						disallowParentIntercept();
					}
				}
				handled = true;
				onSizeChanged(getWidth(), getHeight(), 0, 0);
				break;
			case MotionEvent.ACTION_UP:
				if (dragging) {
					setProgressFromTouch(motionEvent);
					stopDrag();
					setPressed(false);
				} else {
					// A tap without a drag still sets the progress, as a single update between
					// startDrag and stopDrag.
					startDrag();
					setProgressFromTouch(motionEvent);
					stopDrag();
				}
				handled = true;
				onSizeChanged(getWidth(), getHeight(), 0, 0);
				invalidate();
				break;
			default:
				// Other actions are consumed without changing the progress or the pressed state.
				handled = true;
				break;
			}
		}
		return handled;
	}

	//设置是否在滚动容器中
	public void setInScrollingContainer(boolean inScrolling) {
		inScrollingContainer = inScrolling;
	}

	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		// Every progress change, from touch or from code, goes through the swapped size handling.
		onSizeChanged(getWidth(), getHeight(), 0, 0);
	}
}
