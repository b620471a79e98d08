package com.obvivex.video.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout: children go left to right with 2px gaps and wrap to a new row when one would pass
 * the right edge.
 */
public class MyViewGroup extends ViewGroup {

	public MyViewGroup(Context context) {
		super(context);
	}
	private static final int SPACING=2;
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		final int count = getChildCount();
		int row = 0;// which row lay you view relative to parent
		int lengthX = 0;    // right position of child relative to this group
		int lengthY = 0;    // bottom position of child relative to this group
		for(int i = 0; i < count; i++) {
			final View child = this.getChildAt(i);
			int width = child.getMeasuredWidth();
			int height = child.getMeasuredHeight();
			lengthX += width + SPACING;
			// Row position uses the current child's height, so rows line up only when all children
			// share one height.
			lengthY = row * (height+SPACING) + SPACING + height;
			// wrap to the next row when the child would pass the right edge
			if(lengthX > r - l) {
				row++;
				lengthX = width + SPACING;
				lengthY = row * (height+SPACING) + SPACING + height;
			}
			child.layout(lengthX - width, lengthY - height, lengthX, lengthY);
		}
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int count=this.getChildCount();
		for(int i = 0;i<count;i++){
			View child=this.getChildAt(i);
			// Measured with unspecified specs, so each child takes its natural size whatever the
			// parent's width.
			child.measure(0, 0);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);    
	}
}
