/*
 * Requests the next page when fewer than pageSize rows lie from the first visible row to the end.
 * For example, 20 rows with row 12 first visible gives 8, which is below 10. No request is made
 * while loading or when the list is empty.
 */
package com.obvivex.video.fragment;

import android.widget.AbsListView;

class MostAttentionScrollListener implements AbsListView.OnScrollListener {

	private final MostAttentionController controller;

	MostAttentionScrollListener(MostAttentionController controller) {
		this.controller = controller;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (!controller.loading  && ((totalItemCount-firstVisibleItem) < controller.pageSize) && (totalItemCount != 0)) {
				controller.nextPage();
		}
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
