/*
 * Connects pull gestures on the already-demanded song list to the fragment. Pulling down reloads
 * that list through loadAlreadyDemandList and pulling up calls loadMoreAlreadyDemandList. Each
 * gesture posts message 2 to the fragment's messageHandler after one second.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.widget.ListView;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;

final class DemandSongReloadListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private LiveRoomDemandSongFragment songFragment;

	DemandSongReloadListener(LiveRoomDemandSongFragment fragment) {
		songFragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		songFragment.messageHandler.sendEmptyMessageDelayed(2, 1000);
		LiveRoomDemandSongFragment.loadAlreadyDemandList(songFragment);
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		songFragment.messageHandler.sendEmptyMessageDelayed(2, 1000);
		LiveRoomDemandSongFragment.loadMoreAlreadyDemandList(songFragment);
	}

}
