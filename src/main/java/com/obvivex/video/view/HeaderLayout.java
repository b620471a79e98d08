/*
 * FrameLayout that stands in for a sticky header while the real header view lives in its tag
 * rather than as a child. onMeasure measures that tagged view at the full grid width with an
 * unspecified height. The wrapper then takes the header's measured height and keeps the width it
 * was offered. It also stores a header id for the owning StickyGridAdapter.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HeaderLayout extends FrameLayout {

    private int headerId;
    final StickyGridAdapter owner;

    public HeaderLayout(StickyGridAdapter stickyGridAdapter, Context context) {
        super(context);
        owner = stickyGridAdapter;
    }

    public HeaderLayout(StickyGridAdapter stickyGridAdapter, Context context, AttributeSet attributeset) {
        super(context, attributeset);
        owner = stickyGridAdapter;
    }

    public HeaderLayout(StickyGridAdapter stickyGridAdapter, Context context, AttributeSet attributeset,
                        int defStyle) {
        super(context, attributeset, defStyle);
        owner = stickyGridAdapter;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Match parent in both directions. These params are used when the tagged view has none of
        // its own.
        return new android.widget.FrameLayout.LayoutParams(-1, -1);
    }

    public int getHeaderId() {
        return headerId;
    }

    @Override
    protected void onMeasure(int i, int j) {
        // The tag must hold the header View before measuring, or this cast and the next call fail.
        View view = (View) getTag();
        ViewGroup.LayoutParams layoutparams = view.getLayoutParams();
        if (layoutparams == null) {
            layoutparams = generateDefaultLayoutParams();
            view.setLayoutParams(layoutparams);
        }
        // A GONE header is not measured again, so the wrapper reuses the height it measured last.
        if (view.getVisibility() != 8) {
            int k = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
            int l = getChildMeasureSpec(k, 0, layoutparams.height);
            // Forces the header to the grid's current width with an exact spec. Before the grid is
            // laid out, that width is 0.
            int i1 = android.view.View.MeasureSpec.makeMeasureSpec(owner.gridView.getWidth(), 1073741824);
            int j1 = getChildMeasureSpec(i1, 0, layoutparams.width);
            view.measure(j1, l);
        }
        setMeasuredDimension(android.view.View.MeasureSpec.getSize(i), view.getMeasuredHeight());
    }

    public void setHeaderId(int i) {
        headerId = i;
    }
}
