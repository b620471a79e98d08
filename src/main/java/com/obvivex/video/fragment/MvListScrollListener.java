/*
 * Calls nextPage only when the last row is visible, for example first row 15 plus 5 visible equals
 * 20 total. No call is made while a load runs or when the list is empty.
 */
package com.obvivex.video.fragment;

import android.widget.AbsListView;

class MvListScrollListener implements AbsListView.OnScrollListener {

	private final MvListFragment fragment;

	MvListScrollListener(MvListFragment mvlistfragment) {
		super();
		fragment = mvlistfragment;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (fragment.loading || (firstVisibleItem + visibleItemCount) != totalItemCount || totalItemCount == 0)
			return;

		fragment.nextPage();

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
