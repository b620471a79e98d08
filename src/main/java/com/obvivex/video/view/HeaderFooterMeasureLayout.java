/*
 * A FrameLayout that measures at the grid's content width: the grid's measured width minus its
 * left and right padding, keeping the incoming width mode and height spec. A 1080 px grid with 24
 * px padding on each side gives 1032 px.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.widget.FrameLayout;

class HeaderFooterMeasureLayout extends FrameLayout {
	final MyHeaderFooterGridView gridView;

	public HeaderFooterMeasureLayout(MyHeaderFooterGridView gridView,
			Context context) {
		super(context);
		this.gridView = gridView;
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(MeasureSpec.makeMeasureSpec(gridView.getMeasuredWidth()
				- gridView.getPaddingLeft() - gridView.getPaddingRight(),
				MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec);
	}
}
