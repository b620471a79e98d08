/*
 * Redraws the band of the grid covered by the header, across the full grid width. The header's
 * position is read when the runnable runs, not when it was created.
 */
package com.obvivex.video.view;

import android.view.View;

/**
 * 重绘表头所在区域
 *
 */
class InvalidateHeaderRunnable implements Runnable  {

    final StickyGridHeadersGridView grid;
    private final View header;

    InvalidateHeaderRunnable(StickyGridHeadersGridView stickyGridView, View view) {
        grid = stickyGridView;
        header = view;
    }

    public void run() {
        grid.invalidate(0, header.getTop(), grid.getWidth(), header.getTop() + header.getHeight());
    }
}
