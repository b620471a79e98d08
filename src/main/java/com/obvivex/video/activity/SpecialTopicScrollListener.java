/*
 * Calls nextPage when the last item is on screen and hasMore is false. Example: first item 10 with
 * 10 visible of 20 gives 10+10==20, so a page is requested. An empty list never triggers a
 * request.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class SpecialTopicScrollListener implements AbsListView.OnScrollListener {
	final SpecialTopicDetailsActivity activity;

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	SpecialTopicScrollListener(SpecialTopicDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (!activity.hasMore && (firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount != 0) {
			activity.nextPage();
		}
	}

}
