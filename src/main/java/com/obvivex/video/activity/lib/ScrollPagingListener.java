/*
 * Requests the next page when the list is scrolled so that its last row is visible, unless a load
 * is running or the list is empty. Example: first visible 8, visible count 2 and total 10 give 8 +
 * 2 == 10, so nextPage is called.
 */
package com.obvivex.video.activity.lib;

import android.widget.AbsListView;

class ScrollPagingListener implements AbsListView.OnScrollListener {
    final MvPlaylistController mvPlayListController;

    ScrollPagingListener(MvPlaylistController mvPlayListController) {
        this.mvPlayListController = mvPlayListController;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (!mvPlayListController.loadingMore
                && firstVisibleItem + visibleItemCount == totalItemCount
                && totalItemCount != 0) {
            mvPlayListController.nextPage();
        }
    }
}
