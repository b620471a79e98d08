package com.zaltatro.fanxing.core.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度：白色底圆上按主进度画扇形（进度0到mMaxProgress）
 */
public class CircleProgress extends View {

	public int mMaxProgress = 100;
	private int mainProgress = 0;
	private int subProgress = 0;
	private final CircleProgressPaints paints = new CircleProgressPaints(this);

	public CircleProgress(Context context) {
		super(context);
	}

	public CircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final synchronized void setMainProgress(int progress) {
		mainProgress = Math.max(0, Math.min(progress, mMaxProgress));
		postInvalidate();
	}

	public final synchronized void setSubProgress(int progress) {
		subProgress = Math.max(0, Math.min(progress, mMaxProgress));
		postInvalidate();
	}

	public final synchronized int getMainProgress() {
		return mainProgress;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!paints.drawEnabled) {
			return;
		}
		paints.bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
				getHeight() - getPaddingBottom());
		canvas.drawArc(paints.bounds, 0, 360, true, paints.backgroundPaint);
		if (subProgress > 0) {
			canvas.drawArc(paints.bounds, -90, 360f * subProgress / mMaxProgress, true, paints.subPaint);
		}
		canvas.drawArc(paints.bounds, -90, 360f * mainProgress / mMaxProgress, true, paints.mainPaint);
	}
}
