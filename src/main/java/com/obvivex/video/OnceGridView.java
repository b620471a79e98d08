/*
 * GridView that records, through the public measureFloag flag, whether a measure pass has run
 * since the last layout, and otherwise behaves as a plain GridView.
 */
package com.obvivex.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class OnceGridView extends GridView {

	public OnceGridView(Context context) {
		super(context);
	}

	public OnceGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OnceGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Set true by onMeasure and cleared at the start of onLayout, so it is true only between a
	 * measure and the next layout.
	 */
	public boolean measureFloag = false;
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Cleared before super.onLayout, so code running inside the layout pass already sees
		// false.
		measureFloag = false;
		super.onLayout(changed, l, t, r, b);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureFloag = true;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

}
