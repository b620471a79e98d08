/*
 * Handles a pull-up on the classification grid. If pageInfo shows the current page at or past the
 * total page count, it sets every loading label to a last-page notice and ends the refresh;
 * otherwise it asks the fragment for the next page. Pull-down does nothing.
 */
package com.obvivex.video.fragment;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullUpRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final VideoClassificationFragment fragment;

    PullUpRefreshListener(VideoClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Both values are strings, parsed on every pull; currentPage "3" with totalPage "3" counts
        // as the last page.
        if (fragment.pageInfo != null && Integer.parseInt(fragment.pageInfo.getCurrentPage())
                >= Integer.parseInt(fragment.pageInfo.getTotalPage())) {
            refreshView.getLoadingLayoutProxy().setPullLabel("已经是最后一页");
            refreshView.getLoadingLayoutProxy().setRefreshingLabel("已经是最后一页");
            refreshView.getLoadingLayoutProxy().setReleaseLabel("已经是最后一页");
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("已经是最后一页");

            fragment.gridView.onRefreshComplete();
        } else {
            fragment.nextPage();
        }
    }
}
