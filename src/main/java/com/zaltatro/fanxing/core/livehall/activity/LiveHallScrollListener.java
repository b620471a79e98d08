/*
 * Pauses image loading while the list is flung, but only on devices older than Honeycomb, and
 * lifts the pause in every other scroll state; without an image loader it does nothing.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.widget.AbsListView;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class LiveHallScrollListener implements AbsListView.OnScrollListener {
    private LiveHallListFragment fragment;

    LiveHallScrollListener(LiveHallListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (fragment.imageLoader != null) {
            // Pause fetcher to ensure smoother scrolling when flinging
            if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                // Idle and touch scrolling always clear the pause.
                fragment.imageLoader.setPauseWork(false);
            } else {
                // Before Honeycomb pause image loading on scroll to help with performance
                if (!AppUtils.isHoneycombOrLater()) {
                    // On Honeycomb or later, a fling leaves the pause flag as it was.
                    fragment.imageLoader.setPauseWork(true);
                }
            }
        }
    }

    /**
     * Scroll positions are not used.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

    }
}
