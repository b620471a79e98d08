/*
 * An empty view whose height copies another view's measured height. StickyGridAdapter uses it as a
 * filler cell, so that a row lines up with the header or item beside it.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HeaderMeasureView extends View {
    final StickyGridAdapter adapter;
    private View measureTarget;

    public HeaderMeasureView(StickyGridAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    public HeaderMeasureView(StickyGridAdapter adapter, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adapter = adapter;
    }

    public HeaderMeasureView(StickyGridAdapter adapter, Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.adapter = adapter;
    }

    /**
     * 1073741824 is MeasureSpec.EXACTLY, which forces the target's measured height.
     * setMeasureTarget must have been called before this view is measured.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(this.measureTarget.getMeasuredHeight(), 1073741824));
    }

    public void setMeasureTarget(View measureTarget) {
        this.measureTarget = measureTarget;
    }
}
