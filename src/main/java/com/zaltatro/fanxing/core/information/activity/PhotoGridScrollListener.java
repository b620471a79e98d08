/*
 * Pauses the photo list's shared ImageDispatcher in any non-idle scroll state (touch scroll or
 * fling) and resumes it when the grid comes to rest; per-frame scroll callbacks are ignored.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.widget.AbsListView;

final class PhotoGridScrollListener implements AbsListView.OnScrollListener {
	private PhotoListActivity activity;
	PhotoGridScrollListener(PhotoListActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
		if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
			activity.imageLoader.resume();
		}else{
			activity.imageLoader.pause();
		}
	}

	@Override
	public final void onScroll(AbsListView absListView, int i, int j, int k) {
		// Do nothing
	}
}
