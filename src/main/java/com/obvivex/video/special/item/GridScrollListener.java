package com.obvivex.video.special.item;

import android.widget.AbsListView;

/**
 * Special's grid: thumbnails load while the grid rests; the last row asks for the next page
 * while there is one.
 */
class GridScrollListener implements AbsListView.OnScrollListener {

	final SpecialItemActivity activity;

	GridScrollListener(SpecialItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			activity.loadImage();
			if (view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1
					&& activity.currentPage < activity.maxPage) {
				SpecialItemActivity.access$100(activity);
			}
		} else {
			activity.thumbnailGenerator.lock();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
