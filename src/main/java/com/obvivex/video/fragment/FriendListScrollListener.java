/*
 * Starts loading the next page of friends as the list scrolls near its end.
 */
package com.obvivex.video.fragment;

import android.widget.AbsListView;

class FriendListScrollListener implements AbsListView.OnScrollListener {

    final FriendListController controller;

    FriendListScrollListener(FriendListController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Fires when fewer than pageSize rows remain from the first visible row to the end. For
        // example, with 50 rows loaded and pageSize 50, the top gives 50 - 0, which is not below
        // 50, but one row further down gives 49 and requests the next page.
        if (!controller.isLoadingMore && totalItemCount != 0 && totalItemCount - firstVisibleItem < controller.pageSize) {
            controller.nextPage();
        }
    }

}
