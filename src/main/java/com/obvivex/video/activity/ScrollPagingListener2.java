/*
 * Calls FriendListLoader.nextPage during scrolling when the end of the list is near and no load is
 * running.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

class ScrollPagingListener2 implements AbsListView.OnScrollListener {
	final FriendListLoader owner;

	ScrollPagingListener2(FriendListLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		// Loads when fewer than prefetchThreshold rows remain from the first visible one: with 20
		// items, firstVisibleItem 12 gives 8 and loads, while 11 gives 9 and does not. An empty
		// list never loads.
		final boolean loadmore = !owner.loading
				&& totalItemCount - firstVisibleItem < owner.prefetchThreshold
				&& totalItemCount != 0;
		if (loadmore) {
			owner.nextPage();
		}
	}
}
