/*
 * Handles a song search result: it advances the fragment's searchPage, decides whether more
 * results may follow, appends the results to the search adapter and logs the adapter's item count.
 * Failures are ignored.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.song.SearchSongCallback;
import com.zaltatro.fanxing.core.protocol.song.entity.SearchSongInfoEntity;

import java.util.List;

/**
 * 搜索歌曲者回调
 *
 */
final class DemandSongSearchListener implements SearchSongCallback {
    private LiveRoomDemandSongFragment fragment;

    DemandSongSearchListener(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(List<SearchSongInfoEntity> list) {
        this.fragment.searchPage++;
        // More results are expected only after a full page of 10 or more; a null list counts as
        // the end.
        this.fragment.searchHasMore = list != null && list.size() >= 10;

        this.fragment.searchAdapter.addItems(list);
        this.fragment.searchAdapter.notifyDataSetChanged();
        Logger.logInfo("demandSongSearchAdapter: " + this.fragment.searchAdapter.getCount());
    }

    @Override
    public final void onFailure(String message) {
    }
}
