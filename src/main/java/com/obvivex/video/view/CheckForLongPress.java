/*
 * Runs after the long-press timeout that CheckForPress schedules. If the touched header still
 * exists, it dispatches a header long press, but only while the grid keeps its window and its data
 * is unchanged. The outcome of that press sets the grid's touch mode.
 */
package com.obvivex.video.view;

import android.view.View;

/**
 * 长压
 */
class CheckForLongPress extends WindowCheck implements Runnable {
	
	final StickyGridHeadersGridView grid2;

    CheckForLongPress(StickyGridHeadersGridView gridView) {
        super(gridView);
        grid2 = gridView;
    }

    public void run() {
        View view = grid2.getHeaderAt(grid2.motionHeaderPosition);
        if (view != null) {
            long id = grid2.getHeaderId(grid2.motionHeaderPosition);
            if (sameWindow() && !grid2.dataChanged) {
                boolean handled = grid2.performHeaderLongPress(view, id);
                // A handled long press clears the pressed state on both grid and header and sets
                // mode -2. An unhandled one sets mode 2.
                if (handled) {
                	grid2.touchMode = -2;
                    grid2.setPressed(false);
                    view.setPressed(false);
                } else {
                    grid2.touchMode = 2;
                }
                return;
            }
            // Reached when the window or the data changed: no long press is sent, but the mode
            // still moves to 2. A missing header leaves the mode untouched.
            grid2.touchMode = 2;
        }
    }
}
