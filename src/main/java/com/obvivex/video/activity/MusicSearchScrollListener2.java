/*
 * Calls nextPage when the last item becomes visible and no load is running. For example, 20 first
 * visible plus 10 visible equals a total of 30, so it fires; an empty list never does.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class MusicSearchScrollListener2 implements AbsListView.OnScrollListener
{
    final MusicSearchCompletActivity activity;

    MusicSearchScrollListener2(MusicSearchCompletActivity activity)
    {
        this.activity = activity;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (!activity.loading && (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount != 0))
            activity.nextPage();
    }
}
