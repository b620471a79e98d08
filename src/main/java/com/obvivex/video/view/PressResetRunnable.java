/*
 * Ends a header press. It clears the grid's motion position, pending reset and touch mode, then
 * unpresses and redraws the header band. Finally it runs the header click check unless the data
 * changed.
 */
package com.obvivex.video.view;

import android.view.View;

/**
 * 复位
 */
class PressResetRunnable implements Runnable {
	
    final StickyGridHeadersGridView grid;
    private final View header;
    private final CheckForHeaderClick clickCheck;

    PressResetRunnable(StickyGridHeadersGridView gridView, View v, CheckForHeaderClick check) {
        grid = gridView;
        header = v;
        clickCheck = check;
    }

    public void run() {
        grid.motionHeaderPosition = -1;
        grid.touchModeReset = null;
        grid.touchMode = -1;
        header.setPressed(false);
        grid.setPressed(false);
        header.invalidate();
        grid.invalidate(0, header.getTop(), grid.getWidth(), header.getTop() + header.getHeight());
        if (!grid.dataChanged) {
            // Called directly rather than posted, so the click fires right after the pressed state
            // clears.
            clickCheck.run();
        }
    }
}
