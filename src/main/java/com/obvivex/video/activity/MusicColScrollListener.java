/*
 * Loads the next favourites page when the list is scrolled to its end.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class MusicColScrollListener implements AbsListView.OnScrollListener {


    final MusicColActivity activity;

    MusicColScrollListener(MusicColActivity activity) {
        this.activity =activity;
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
            // Only hasMore false lets a request start. An empty list, where totalItemCount is 0,
            // never triggers a load even though 0 + 0 equals 0.
            if (!activity.hasMore) {
                // 滚动到底部时加载下一页
                if (firstVisibleItem + visibleItemCount == totalItemCount
                        && totalItemCount != 0) {
                    activity.nextPage();
                }
            }
    }
}
