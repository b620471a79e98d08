package com.obvivex.video.home;

import android.widget.AbsListView;

/**
 * Home list grid: thumbnails load while the grid rests; the last row asks for the next page
 * while there is one.
 */
class HomeScrollListener implements AbsListView.OnScrollListener {

	final HomeChildActivity activity;

	HomeScrollListener(HomeChildActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			activity.loadImage();
			if (view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1
					&& activity.pageIndex + 1 < activity.totalPages) {
				activity.rightPage();
			}
		} else {
			activity.thumbnailGenerator.lock();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
