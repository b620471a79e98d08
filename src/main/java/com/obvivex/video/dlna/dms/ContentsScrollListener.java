package com.obvivex.video.dlna.dms;

import android.widget.AbsListView;

/**
 * Thumbnails wait while the grid scrolls; when it stops, the visible cells' thumbnails load.
 */
class ContentsScrollListener implements AbsListView.OnScrollListener {
	final MyContentsAdapter adapter;

	ContentsScrollListener(MyContentsAdapter adapter) {
		this.adapter = adapter;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			adapter.loadImage();
		} else {
			adapter.thumbnailGenerator.lock();
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
