/*
 * Arranges up to four child views at the compass points of a circle and an optional fifth one in
 * the middle. The circle's radius is a third of the smaller side. onMeasure sizes the first four
 * children to a common size. onLayout places them, starting at 90 degrees and stepping 90 degrees
 * for each visible child. onDraw draws imageOriginal, when it is set, scaled once and centred.
 */
package com.obvivex.dlna.view.cricle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out four children around a circle and a fifth one in its centre.
 */
public class CircleLayout extends ViewGroup {

	/**
	 * Stays at 0 in this class, so getSelectedItem returns the first child.
	 */
	private int selected = 0;
	private Matrix matrix;
	private int circleWidth;
	private int circleHeight;
	private int mMaxChildWidth = 0; 
	private int mMaxChildHeight = 0; 
	private int childWidth = 0;
	private int childHeight = 0;
	private int radius = 0;
	private float angle = 90; 
	private Bitmap imageOriginal; 
	private Bitmap imageScaled; 

	public CircleLayout(Context context) {
		this(context, null);
	}

	public CircleLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public View getSelectedItem() {
		return selected >= 0 ? getChildAt(selected) : null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		circleHeight = getHeight(); // 圆高度
		circleWidth = getWidth(); // 圆宽度
		if (imageOriginal != null) {
			if (imageScaled == null) {
				matrix = new Matrix();
				// The bitmap is scaled to a diameter of 2·(radius + childWidth/4): with radius 200
				// and childWidth 133, that is 2·(200+33) = 466 px on each side.
				float scaleW = (float) (((radius + (childWidth / 4))*2)) / imageOriginal.getWidth();
				float scaleH = (float) (((radius + (childWidth / 4))*2)) / imageOriginal.getHeight();
				matrix.postScale(scaleW, scaleH);
				imageScaled = Bitmap.createBitmap(imageOriginal, 0, 0,
						imageOriginal.getWidth(), imageOriginal.getHeight(),
						matrix, false);
			}
			if (imageScaled != null) {
				int cropLeft = (circleWidth - imageScaled.getWidth()) / 2;
				int cropTop = (circleHeight - imageScaled.getHeight()) / 2;
				canvas.rotate(0, circleWidth / 2, circleHeight / 2);
				canvas.drawBitmap(imageScaled, cropLeft, cropTop, null);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int w = r - l;
		int h = b - t;
		// Example: a 600×900 layout gives radius 200 and a child size of 133.
		radius = (w <= h) ? (w / 3) : (h / 3);
		childWidth = (int) (radius/1.5);
		childHeight = (int) (radius/1.5);
		angle = 90;
		for (int i = 0; i < 4; i++) {
			// The cast requires at least four children, each a CircleImageView; a missing child or
			// another type throws.
			CircleImageView child = (CircleImageView) getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				// angle restarts at 90 on every layout pass, and each visible child adds 90.
				// The fold keeps it within 0..360.
				if (angle > 360) {
					angle = angle - 360;
				} else if (angle < 0) {
					angle = angle + 360;
				}
				// Screen y grows downward, so 90° places child 0 below centre: with w=600, h=900,
				// radius 200 and size 133, left = 300−66+0 = 234 and top = 450−66+200 = 584.
				int leftOffset = Math.round((float) (w / 2 - childWidth / 2 + radius * Math.cos(Math.toRadians(angle))));
				int topOffset = Math.round((float) (h / 2 - childHeight / 2 + radius * Math.sin(Math.toRadians(angle))));
				// Children 0 and 2 get a box twice childWidth wide, and children 1 and 3 one twice
				// childHeight tall, each centred on its offset.
				if(i ==0 || i==2){
					child.layout(leftOffset - childWidth / 2, topOffset, leftOffset + childWidth + childWidth / 2, topOffset + childHeight);
				}else if(i ==1 || i==3){
					child.layout(leftOffset, topOffset - childHeight / 2, leftOffset + childWidth, topOffset + childHeight + childHeight / 2);
				}
				angle += 90;
			}
		}
		if (getChildAt(4) != null) {
			CircleImageView child = (CircleImageView) getChildAt(4);

			// The centre child spans 2·(childWidth/4·3) with integer division: a size of 133 gives
			// 99, so it is 198 px square.
			child.layout((getWidth() / 2) - (childWidth / 4 * 3),
					(getHeight() / 2) - (childHeight / 4 * 3),
					(getWidth() / 2) + (childWidth / 4 * 3),
					(getHeight() / 2) + (childHeight / 4 * 3));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		mMaxChildWidth = 0; 
		mMaxChildHeight = 0; 
		// The first pass lets each child take up to the parent's size, to find the largest width
		// and height.
		int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
		for (int i = 0; i < 4; i++) {
			final View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				child.measure(childWidthSpec, childHeightSpec);
				mMaxChildWidth = Math.max(mMaxChildWidth, child.getMeasuredWidth());
				mMaxChildHeight = Math.max(mMaxChildHeight, child.getMeasuredHeight());
			}
		}

		// The second pass forces all four to that largest size, so they lay out as equal cells.
		childWidthSpec = MeasureSpec.makeMeasureSpec(mMaxChildWidth, MeasureSpec.EXACTLY);
		childHeightSpec = MeasureSpec.makeMeasureSpec(mMaxChildHeight, MeasureSpec.EXACTLY);

		for (int i = 0; i < 4; i++) {
			final View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				child.measure(childWidthSpec, childHeightSpec);
			}
		}
		setMeasuredDimension(resolveSize(mMaxChildWidth, widthMeasureSpec),
				resolveSize(mMaxChildWidth, heightMeasureSpec));
	}
}
