package com.obvivex.video;

import android.widget.AbsListView;

/**
 * A channel screen's video grid: the last row asks for the channel's next page once the
 * previous one has arrived.
 */
class ScrollListener implements AbsListView.OnScrollListener {

	final BaseChannelActivity activity;

	ScrollListener(BaseChannelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (activity.autoLoad && activity.dataLoaded && totalItemCount > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			activity.dataLoaded = false;
			activity.loadChannelData();
		}
	}
}
