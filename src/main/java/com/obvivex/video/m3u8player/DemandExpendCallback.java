package com.obvivex.video.m3u8player;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoExpendInfo;

import java.util.List;

/**
 * The episode list of an on-demand video; the next episode plays from it.
 */
class DemandExpendCallback implements DataCallBack<VideoExpendInfo> {
    final VideoPlayer player;

    DemandExpendCallback(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onDataCallBack(boolean success, List<VideoExpendInfo> list) {
        if (success && list != null) {
            player.expendList = list;
        }
    }
}
