/*
 * Prefetches the next page when fewer than pageSize items lie between the first visible item and
 * the end. For example, a total of 60 with item 31 first visible leaves 29, which is below 30, so
 * nextPage runs.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class PagedScrollListener2 implements AbsListView.OnScrollListener
{
    final PagedGridLoader owner;

    PagedScrollListener2(PagedGridLoader owner)
    {
        this.owner = owner;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        if (!owner.loading && totalItemCount != 0 && totalItemCount - firstVisibleItem < owner.pageSize)
            owner.nextPage();
    }
}
