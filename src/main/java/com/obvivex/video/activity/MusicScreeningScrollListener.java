/*
 * Shows the screening button once the list has scrolled past its first row, and requests the next
 * page when the last row comes into view.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.AbsListView;

class MusicScreeningScrollListener implements AbsListView.OnScrollListener {

    final MusicScreeningActivity activity;

    MusicScreeningScrollListener(MusicScreeningActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem != 0) {
            activity.screeningBtn.setVisibility(View.VISIBLE);
        } else {
            activity.screeningBtn.setVisibility(View.GONE);
        }
        if (!activity.hasMore) {
            // onScroll fires repeatedly at the same bottom position, so lastPosition allows only
            // one request per distinct firstVisibleItem. hasMore must also be false.
            if (activity.lastPosition != firstVisibleItem) {
                if (firstVisibleItem + visibleItemCount == totalItemCount
                        && totalItemCount != 0) {
                    activity.lastPosition = firstVisibleItem;
                    activity.nextPage();
                }
            }
        }
    }
}
