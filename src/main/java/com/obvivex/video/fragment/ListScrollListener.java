/*
 * Triggers paging of the live recommendation list when the user scrolls near its end, by calling
 * the loader's nextPage.
 */
package com.obvivex.video.fragment;

import android.widget.AbsListView;

class ListScrollListener
  implements AbsListView.OnScrollListener
{
  ListScrollListener(LiveRecLoader loader)
  {
    this.loader = loader;
  }
  final LiveRecLoader loader;

  @Override
  public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                       int totalItemCount)
  {
    // No request starts while a page is still loading; nextPage sets loadingMore and the page
    // callbacks clear it.
    int i = 0;
    if (this.loader.loadingMore)i = 1;
    if (i != 0)
      return;
    if (totalItemCount == 0)
      return;
    // Loading starts once fewer than pageSize rows remain from the first visible row. For example,
    // 100 rows with the first visible at 60 leaves 40, which is under 50, so the next page is
    // requested.
    if (totalItemCount - firstVisibleItem >= this.loader.pageSize)
      return;
    this.loader.nextPage();
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }
}
