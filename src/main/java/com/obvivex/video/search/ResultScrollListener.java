package com.obvivex.video.search;

import android.widget.AbsListView;

/**
 * Result grid: thumbnails load while the grid rests; the last row asks for the next page.
 */
class ResultScrollListener implements AbsListView.OnScrollListener {

	final SearchResultActivity activity;

	ResultScrollListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			activity.loadImage();
			if (view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
				SearchResultActivity.access$1300(activity);
			}
		} else {
			activity.thumbnailGenerator.lock();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
