package com.obvivex.video.m3u8player;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.OnliveInfo;

import java.util.List;

/**
 * The channels' programme information: the playing channel takes its own entry, and the live bar
 * is redrawn; with updateTitle the channel names above it too.
 */
class InitOnliveCallback implements DataCallBack<OnliveInfo> {
    final VideoPlayer player;
    private final boolean updateTitle;

    InitOnliveCallback(VideoPlayer player, boolean updateTitle) {
        this.player = player;
        this.updateTitle = updateTitle;
    }

    @Override
    public void onDataCallBack(boolean success, List<OnliveInfo> list) {
        if (!success || list == null || player.currentOnlive == null || player.onliveList == null) {
            return;
        }
        for (OnliveInfo info : list) {
            if (info.getId() != null && info.getId().equals(player.currentOnlive.getId())) {
                player.currentOnlive.setCurrentEpgs(info.getCurrentEpgs());
            }
        }
        player.updateOnliveBar();
        if (updateTitle) {
            player.updateOnliveNames();
        }
    }
}
