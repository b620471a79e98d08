/*
 * Requests the next page once the grid's last item is visible, for example first 40 plus 10
 * visible equals a total of 50. The owner's loading flag and a zero total both block the call.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final RecommendGridView owner;

	LoadMoreScrollListener(RecommendGridView recommendgridview) {
		owner = recommendgridview;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (!owner.loading)
			if ((firstVisibleItem + visibleItemCount == totalItemCount)
					&& totalItemCount != 0)
				owner.nextPage();

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
