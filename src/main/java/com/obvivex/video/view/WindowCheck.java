/*
 * Base for delayed grid checks. rememberWindowAttachCount takes a snapshot of the grid's window
 * attach count. sameWindow later confirms that the grid still has window focus and has not been
 * reattached since that snapshot.
 */
package com.obvivex.video.view;

class WindowCheck {
	
    final StickyGridHeadersGridView grid;
    private int windowAttachCount;

    WindowCheck(StickyGridHeadersGridView gridView) {
        grid = gridView;
    }

    public void rememberWindowAttachCount() {
        windowAttachCount = grid.getWindowAttachCount();
    }

    public boolean sameWindow() {
        boolean flag;
        if (grid.hasWindowFocus() && grid.getWindowAttachCount() == windowAttachCount) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }
}
