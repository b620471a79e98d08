package com.zaltatro.fanxing.core.common.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 沿抛物弧线平移的动画：x匀速，y经过高于起止两点的控制点（二次贝塞尔曲线）
 */
public class ArcTranslateAnimation extends Animation {

	private final int fromXType, toXType, fromYType, toYType;
	private final float fromXValue, toXValue, fromYValue, toYValue;
	private float fromX, toX, fromY, toY;

	public ArcTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
		this(ABSOLUTE, fromXDelta, ABSOLUTE, toXDelta, ABSOLUTE, fromYDelta, ABSOLUTE, toYDelta);
	}

	public ArcTranslateAnimation(int fromXType, float fromXValue, int toXType, float toXValue,
			int fromYType, float fromYValue, int toYType, float toYValue) {
		this.fromXType = fromXType;
		this.fromXValue = fromXValue;
		this.toXType = toXType;
		this.toXValue = toXValue;
		this.fromYType = fromYType;
		this.fromYValue = fromYValue;
		this.toYType = toYType;
		this.toYValue = toYValue;
	}

	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		fromX = resolveSize(fromXType, fromXValue, width, parentWidth);
		toX = resolveSize(toXType, toXValue, width, parentWidth);
		fromY = resolveSize(fromYType, fromYValue, height, parentHeight);
		toY = resolveSize(toYType, toYValue, height, parentHeight);
	}

	@Override
	protected void applyTransformation(float t, Transformation transformation) {
		float controlY = Math.min(fromY, toY) - Math.abs(toX - fromX) / 2;
		float x = fromX + (toX - fromX) * t;
		float y = (1 - t) * (1 - t) * fromY + 2 * t * (1 - t) * controlY + t * t * toY;
		transformation.getMatrix().setTranslate(x, y);
	}
}
