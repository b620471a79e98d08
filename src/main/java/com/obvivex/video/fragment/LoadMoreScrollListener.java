/*
 * Requests the loader's next page while no load is pending and fewer than pageSize rows remain
 * from the first visible one. For example, with 10 rows and row 1 at the top, 9 < 10 triggers it.
 */
package com.obvivex.video.fragment;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	
	final ListDataLoader loader;

	LoadMoreScrollListener(ListDataLoader loader) {
		this.loader = loader;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (!loader.loadingMore) {
			if (totalItemCount - firstVisibleItem < loader.pageSize
					&& totalItemCount != 0) {

				loader.nextPage();
			}
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
