/*
 * Locks dragging on a DragGrid while a swap animation runs. When the animation whose text matches
 * animationInfo ends, it swaps the two items in the DragGridAdapter, moves the origin and drag
 * positions to the drop position, and unlocks dragging.
 */
package com.obvivex.video.view;

import android.view.animation.Animation;

import com.obvivex.video.adapter.DragGridAdapter;

/**
 * GridView拖拽动画结束监听器
 *
 */
class DragAnimationListener implements Animation.AnimationListener {

    final DragGrid grid;

    DragAnimationListener(DragGrid dragGrid) {
        grid = dragGrid;
    }

    public void onAnimationEnd(Animation animation) {
        // Only the matching animation finishes the swap. Other animations end without touching the
        // positions or dragLocked.
        if (animation.toString().equalsIgnoreCase(grid.animationInfo)) {
            ((DragGridAdapter) grid.getAdapter()).exchange(grid.originPosition, grid.dropPosition);
            grid.originPosition = grid.dropPosition;
            grid.dragPosition = grid.dropPosition;
            grid.dragLocked = false;
        }
    }

    public void onAnimationRepeat(Animation animation) {}

    public void onAnimationStart(Animation animation) {
        grid.dragLocked = true;
    }
}
