/*
 * Posted after a touch goes down on a header. It moves the grid's touch mode from 0 to 1 and shows
 * the header as pressed. When the grid is long-clickable, it also schedules a CheckForLongPress
 * after the system long-press timeout. It acts only if the mode is still 0 when it runs, so a
 * touch that has already moved on is ignored.
 */
package com.obvivex.video.view;

import android.view.View;
import android.view.ViewConfiguration;

/**
 * 点击事件
 */
final class CheckForPress implements Runnable {
   
    final StickyGridHeadersGridView grid;

    CheckForPress(StickyGridHeadersGridView stickyGridView) {
        grid = stickyGridView;
    }

    public void run() {
        if(grid.touchMode == 0) {
        	grid.touchMode = 1;
        	View header = grid.getHeaderAt(grid.motionHeaderPosition);
            if(header != null && !grid.suppressHeaderPress) {
                // Changed data means the header under the finger may be stale, so the header is
                // not highlighted and the mode goes straight to 2.
                if(grid.dataChanged) {
                    grid.touchMode = 2;
                } else {
                    header.setPressed(true);
                    grid.setPressed(true);
                    grid.refreshDrawableState();
                    int productDefaultConfig = ViewConfiguration.getLongPressTimeout();
                    boolean longClickable = grid.isLongClickable();
                    if(longClickable) {
                        // The long-press runnable is created once and reused. Taking the attach
                        // count here lets its later sameWindow check reject a press that outlived
                        // a detach.
                        if(grid.mPendingCheckForLongPress == null) {
                        	grid.mPendingCheckForLongPress = new CheckForLongPress(grid);
                        }
                        grid.mPendingCheckForLongPress.rememberWindowAttachCount();
                        grid.postDelayed(grid.mPendingCheckForLongPress, productDefaultConfig);
                    } else {
                    	grid.touchMode = 2;
                    }
                }
            }
        }
    }
}
