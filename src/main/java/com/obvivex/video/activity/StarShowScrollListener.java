/*
 * Requests the next page of star videos when the last item is on screen and hasMore is false.
 * videoCount records the firstVisibleItem of the last request, so repeated scroll callbacks at the
 * same position trigger only one request. For example, first item 12 of 20 with 8 visible asks
 * once.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class StarShowScrollListener implements AbsListView.OnScrollListener {
	final StarShowDetailsActivity activity;

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	StarShowScrollListener(StarShowDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (!activity.hasMore && (activity.videoCount != firstVisibleItem)
				&& (firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount != 0) {
			activity.videoCount = firstVisibleItem;
			activity.nextPage();
		}
	}

}
