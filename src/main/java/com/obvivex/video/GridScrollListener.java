package com.obvivex.video;

import android.widget.AbsListView;

/**
 * Channel grid: thumbnails load only while the grid rests; reaching the last row asks for the
 * next page while there is one.
 */
class GridScrollListener implements AbsListView.OnScrollListener {

	final ChannelActivity activity;

	GridScrollListener(ChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			activity.loadImage();
			if (view.getLastVisiblePosition() == view.getCount() - 1
					&& activity.currentPage < activity.totalPages) {
				ChannelActivity.access$600(activity);
			}
		} else {
			activity.thumbnailGenerator.lock();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
