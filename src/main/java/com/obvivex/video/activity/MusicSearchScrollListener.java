/*
 * Requests the next search page when the last row is visible and hasMore is false. An empty list
 * never triggers a request.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class MusicSearchScrollListener implements AbsListView.OnScrollListener {


    final MusicSearchActivity activity;

    MusicSearchScrollListener(MusicSearchActivity activity) {
        this.activity =activity;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (!activity.hasMore) {
            if (firstVisibleItem + visibleItemCount == totalItemCount
                    && totalItemCount != 0) {
                activity.nextPage();
            }
        }
    }
}
