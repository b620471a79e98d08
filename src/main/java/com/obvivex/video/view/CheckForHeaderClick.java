/*
 * A deferred header-click check for the sticky-header grid. When run, it fires a header click only
 * if the data is unchanged and the adapter still holds the pressed position. It also requires the
 * grid to still be in the same window.
 */
package com.obvivex.video.view;

import android.view.View;

class CheckForHeaderClick extends WindowCheck implements Runnable {

	final StickyGridHeadersGridView grid3;
	/**
	 * Position of the pressed header. A value of -1, or any value at or past the adapter count,
	 * makes run do nothing.
	 */
	int pressedPosition;

    CheckForHeaderClick(StickyGridHeadersGridView stickyGridView) {
        super(stickyGridView);
        grid3 = stickyGridView;
    }

    public void run() {
        if (!grid3.dataChanged && grid3.adapter != null && grid3.adapter.getCount() > 0
                && pressedPosition != -1 && pressedPosition < grid3.adapter.getCount()
                && sameWindow()) {
            View view = grid3.getHeaderAt(pressedPosition);
            if (view != null) {
                long l = grid3.getHeaderId(pressedPosition);
                grid3.performHeaderClick(view, l);
            }
        }
    }
    

}
