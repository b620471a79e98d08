/*
 * Asks BeautyGridController for the next page when the grid reaches its end. With firstVisibleItem
 * 20, 10 visible and a total of 30, it calls nextPage once, and lastFirstVisibleItem then blocks
 * repeat calls for that same position.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class ScrollPagingListener implements AbsListView.OnScrollListener
{
    final BeautyGridController owner;

    ScrollPagingListener(BeautyGridController owner)
    {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Prints every scroll event's counts to standard output.
        System.out.println(owner.hasMore
                + "  visibleItemCount=" + visibleItemCount
                + "  firstVisibleItem=" + firstVisibleItem
                + "  totalItemCount=" + totalItemCount);
        if (!owner.hasMore && owner.lastFirstVisibleItem != firstVisibleItem && visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount != 0)
        {
            owner.lastFirstVisibleItem = firstVisibleItem;
            owner.nextPage();
        }
    }
}
