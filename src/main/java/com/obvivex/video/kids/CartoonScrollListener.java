package com.obvivex.video.kids;

import android.widget.AbsListView;

/**
 * Cartoon results: thumbnails load while the grid rests; the last row asks for the next page
 * while there is one.
 */
class CartoonScrollListener implements AbsListView.OnScrollListener {

	final SearchCartoonResultActivity activity;

	CartoonScrollListener(SearchCartoonResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			activity.loadImage();
			if (activity.autoLoad && view.getCount() > 0
					&& view.getLastVisiblePosition() == view.getCount() - 1
					&& activity.pageNumber < activity.lastPage) {
				SearchCartoonResultActivity.access$100(activity);
			}
		} else {
			activity.thumbnailGenerator.lock();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
