/*
 * Pauses the fans fragment's image loader whenever a list is scrolling or flinging and resumes it
 * once scrolling is idle. As a result, images are fetched only while the list is still.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.widget.AbsListView;

final class FansScrollListener implements AbsListView.OnScrollListener {

	private LiveRoomFansFragment fansFragment;

	FansScrollListener(LiveRoomFansFragment fragment) {
		fansFragment = fragment;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			fansFragment.imageLoader.resume();
		} else {
			fansFragment.imageLoader.pause();
		}
	}

}
