/*
 * Asks MusicPresiereFragment for the next page once the last grid item is visible and no load is
 * running.
 */
package com.obvivex.video.fragment;

import android.widget.AbsListView;

class MusicScrollListener implements AbsListView.OnScrollListener{
	final MusicPresiereFragment fragment;
	MusicScrollListener(MusicPresiereFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// For example, first visible 6 with 4 visible out of 10 total gives 6 + 4 = 10 and
		// triggers a load; the nonzero check skips an empty grid.
		if(!fragment.isLoading && (firstVisibleItem + visibleItemCount == totalItemCount) && totalItemCount != 0){
			fragment.nextPage();
		}
	}
}
