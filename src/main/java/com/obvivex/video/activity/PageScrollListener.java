/*
 * Pages the collect list grid: once the last item is visible and no load is running, it asks the
 * controller for the next page.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

// CollectListController：分页监听
class PageScrollListener implements AbsListView.OnScrollListener {

	final CollectListController controller;

	PageScrollListener(CollectListController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// loading is set by nextPage and cleared by the page reply, so scrolling does not stack
		// requests while one is pending.
		if (!controller.loading) {
			if (firstVisibleItem + visibleItemCount == totalItemCount
					&& totalItemCount != 0) {
				controller.nextPage();
			}
		}
	}

}
