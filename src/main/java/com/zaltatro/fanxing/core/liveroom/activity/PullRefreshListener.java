/*
 * Connects a pull-to-refresh ListView to the fragment: pulling down reloads demand songs, and
 * pulling up loads the next page of the already-demanded list.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.widget.ListView;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;

final class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private LiveRoomDemandSongFragment fragment;

    PullRefreshListener(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> view) {
        // Message 2 is queued one second ahead, so DemandSongHandler closes the refresh indicator
        // after a fixed delay whether or not the load has finished.
        fragment.messageHandler.sendEmptyMessageDelayed(2, 1000);
        fragment.loadDemandSongs();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> view) {
        fragment.messageHandler.sendEmptyMessageDelayed(2, 1000);
        LiveRoomDemandSongFragment.loadMoreAlreadyDemandList(fragment);
    }
}
