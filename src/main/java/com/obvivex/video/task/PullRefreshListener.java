/*
 * Adapts the pull-to-refresh library's two-direction listener for the presenter's grid. It holds
 * the owning presenter and is registered by VideoListPresenter.initListeners.
 */
package com.obvivex.video.task;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class PullRefreshListener implements
		PullToRefreshBase.OnRefreshListener2<GridView> {
	final VideoListPresenter owner;

	PullRefreshListener(VideoListPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
	}
}
