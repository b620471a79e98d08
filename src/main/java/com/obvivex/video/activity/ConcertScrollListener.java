/*
 * Loads the next concert page when the list is scrolled to its end while hasMore is false.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class ConcertScrollListener implements AbsListView.OnScrollListener {
	final ClassificationConcertActivity activity;
	ConcertScrollListener(ClassificationConcertActivity activity){
		this.activity = activity;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (!activity.hasMore) {
			// For example, first 10, visible 5 and total 15 give 10 + 5 == 15, so the next page is
			// requested. The non-zero check stops an empty list (0 + 0 == 0) from triggering a
			// load.
			if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0) {
				activity.nextPage();
			}
		}
	}
}
