/*
 * Connects pull gestures on the demand song list to the fragment. Pulling down reloads the search
 * songs and pulling up loads the next demand page. Each gesture also posts message 2 to the
 * fragment's messageHandler one second later.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.widget.ListView;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;

final class DemandSongRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private LiveRoomDemandSongFragment songFragment;

	DemandSongRefreshListener(LiveRoomDemandSongFragment fragment) {
		songFragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		songFragment.messageHandler.sendEmptyMessageDelayed(2, 1000);
		songFragment.loadSearchSongs();
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		songFragment.messageHandler.sendEmptyMessageDelayed(2, 1000);
		LiveRoomDemandSongFragment.loadMoreDemandSongs(songFragment);
	}

}
