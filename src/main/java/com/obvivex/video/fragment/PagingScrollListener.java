/*
 * Asks the loader for its next page when the grid's last item comes into view and no load is
 * running.
 */
package com.obvivex.video.fragment;

import android.widget.AbsListView;

import io.vov.vitamio.utils.Log;

class PagingScrollListener implements AbsListView.OnScrollListener {
	final VideoListLoader owner;

	PagingScrollListener(VideoListLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		Log.d("sss",owner. loading + "  visibleItemCount="
				+ visibleItemCount + "  firstVisibleItem="
				+ firstVisibleItem + "  totalItemCount="
				+ totalItemCount);

		// lastScrollPosition keeps repeated scroll callbacks at the same bottom position from
		// requesting the same page twice.
		if (!owner.loading && owner.lastScrollPosition != firstVisibleItem) {
			// For example first 6 plus 4 visible equals 10 total, so the end is reached; an empty
			// grid never triggers.
			if ((visibleItemCount + firstVisibleItem) == totalItemCount
					&& totalItemCount != 0) {
				owner.lastScrollPosition = firstVisibleItem;
				owner.nextPage();
			}
		}
	}

}
