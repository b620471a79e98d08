/*
 * Holds a first position and an item count for a StickyGridAdapter, both fixed by the constructor.
 */
package com.obvivex.video.view;

public class GridPosition {

    protected int count;
    protected int firstPosition;
    
    final StickyGridAdapter owner;

    protected GridPosition(StickyGridAdapter stickyGridAdapter, int i, int j) {
    	owner = stickyGridAdapter;
        firstPosition = i;
        count = j;
    }
}
