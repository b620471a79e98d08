/*
 * Scroll listener that asks the PagedListLoader for the next page when fewer than pageSize rows
 * remain from the first visible one. For example, 25 rows with the first visible at 16 gives 9,
 * which is under 10.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class PagedScrollListener implements AbsListView.OnScrollListener {
	final PagedListLoader loader;

	PagedScrollListener(PagedListLoader pagedListLoader) {
		this.loader = pagedListLoader;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Skipped while a request is in flight and while the list is still empty, such as during
		// the first load.
		if (!this.loader.loading && totalItemCount != 0 && totalItemCount - firstVisibleItem < this.loader.pageSize)
			this.loader.nextPage();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
