/*
 * Handles pull-up on the presenter's scroll view by loading the next page, or by marking the list
 * as finished when the last page is already shown; pull-down does nothing.
 */
package com.obvivex.video.task;

import android.util.Log;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullUpRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
    final VideoListPresenter2 page;

    PullUpRefreshListener(VideoListPresenter2 page) {
        this.page = page;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Page numbers are strings parsed as ints: currentPage "3" with totalPage "3" stops
        // paging. A non-numeric value throws NumberFormatException. With no pageInfo yet, the next
        // page is requested.
        if (page.pageInfo != null && Integer.parseInt(page.pageInfo.getCurrentPage()) >= Integer.parseInt(page.pageInfo.getTotalPage())) {
            refreshView.getLoadingLayoutProxy().setPullLabel("已经是最后一页");
            refreshView.getLoadingLayoutProxy().setRefreshingLabel("已经是最后一页");
            refreshView.getLoadingLayoutProxy().setReleaseLabel("已经是最后一页");
            page.refreshView.onRefreshComplete();
        } else {
            Log.d("sss", "onPullUpToRefresh---nextPage");
            page.nextPage();
        }
    }

}
