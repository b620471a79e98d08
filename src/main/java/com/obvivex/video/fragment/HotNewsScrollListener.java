/*
 * Triggers controller.nextPage from scroll events near the end of the grid.
 */
package com.obvivex.video.fragment;

import android.widget.AbsListView;

class HotNewsScrollListener implements android.widget.AbsListView.OnScrollListener {

	final HotNewsGridController controller;

	@Override
	public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// load the next page when the end of the list comes near
		if (controller.loadingMore || controller.lastFirstVisible == firstVisibleItem || totalItemCount == 0 || totalItemCount - firstVisibleItem >= controller.pageSize) return;
		// Remembering the first visible position stops repeated onScroll calls at one position
		// from requesting again; e.g. pageSize 10, total 20, first visible 11 leaves 9 items,
		// which triggers a load.
		controller.lastFirstVisible = firstVisibleItem;
		controller.nextPage();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	HotNewsScrollListener(HotNewsGridController hotnewsgridcontroller) {
		this.controller = hotnewsgridcontroller;
	}
}
