/*
 * Handles the result of the requested-songs (已点歌曲) query on the fragment. A null list shows the
 * empty panel. A list shows the song panel, advances alreadyPage, decides whether more pages may
 * follow and replaces the adapter's items. A failure shows the error panel.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.protocol.song.SongListCallback;
import com.zaltatro.fanxing.core.protocol.song.entity.SongInfoEntity;

import java.util.List;

/**
 * 已点歌曲的回调
 *
 */
final class DemandSongListListener implements SongListCallback {
    private LiveRoomDemandSongFragment fragment;

    DemandSongListListener(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(List<SongInfoEntity> list) {
        if (list == null) this.fragment.showAlreadyPanel(2); // 无歌曲

        else { // 显示歌曲

            this.fragment.showAlreadyPanel(4);
            this.fragment.alreadyPage++;
            // A page of 10 or more items means another page may exist; for example, 7 songs set
            // alreadyHasMore to false.
            this.fragment.alreadyHasMore = list.size() >= 10;
            // the first page (tab, pull-down, retry) replaces what the list held
            this.fragment.alreadyAdapter.setItems(list);
            this.fragment.alreadyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailure() {
        this.fragment.showAlreadyPanel(3); // 显示失败
    }
}
