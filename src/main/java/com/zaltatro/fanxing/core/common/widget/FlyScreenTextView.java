package com.zaltatro.fanxing.core.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 描边文字：先用描边色按描边宽度画一遍，再用文字色画一遍
 */
public class FlyScreenTextView extends TextView {

	private int strokeColor = 0;
	private int fillColor = 0;
	private int strokeWidth = 0;

	public FlyScreenTextView(Context context) {
		super(context);
	}

	public FlyScreenTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setTextStyle(int strokeColor, int fillColor, int strokeWidth) {
		this.strokeColor = strokeColor;
		this.fillColor = fillColor;
		this.strokeWidth = strokeWidth;
		setTextColor(fillColor);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (strokeWidth > 0) {
			Paint paint = getPaint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth);
			setTextColor(strokeColor);
			super.onDraw(canvas);
			paint.setStyle(Paint.Style.FILL);
			paint.setStrokeWidth(0);
			setTextColor(fillColor);
		}
		super.onDraw(canvas);
	}
}
