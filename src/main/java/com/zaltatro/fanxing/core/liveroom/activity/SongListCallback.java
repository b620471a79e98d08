/*
 * Appends one page of already-demanded songs to the fragment's adapter, advances the page counter
 * and records whether another page may follow.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

import java.util.List;

final class SongListCallback implements com.zaltatro.fanxing.core.protocol.song.SongListCallback {

    private LiveRoomDemandSongFragment fragment;

    SongListCallback(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(List<SongInfoEntity> infoList) {
        if (infoList != null) {
            fragment.alreadyPage++;
            // A page of 10 or more entries means more may follow; a page of 7 sets alreadyHasMore
            // to false. A null list leaves the page, the flag and the adapter unchanged.
            fragment.alreadyHasMore = infoList.size() >= 10;
            fragment.alreadyAdapter.addItems(infoList);
            fragment.alreadyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailure() {
    }
}
