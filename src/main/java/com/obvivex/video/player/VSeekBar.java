/*
 * Draws a SeekBar vertically by swapping width and height while measuring and resizing, then
 * rotating the canvas before the normal horizontal drawing. Each of the three overrides is needed,
 * because the base class has to lay itself out as if it were horizontal.
 */
package com.obvivex.video.player;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class VSeekBar extends SeekBar {

	public VSeekBar(Context context) {
		super(context);
	}

	public VSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public VSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void onDraw(Canvas canvas) {
		// After rotating by -90 degrees the track would lie above the view; moving it by -height
		// brings it back into the visible area.
		canvas.rotate(-90);
		canvas.translate(-getHeight(), 0);
		super.onDraw(canvas);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The specs are passed in swapped order, so the base class measures a horizontal bar as
		// long as this view is tall.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(h, w, oldh, oldw);
	}
}
