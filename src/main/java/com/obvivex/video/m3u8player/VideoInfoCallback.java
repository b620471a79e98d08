package com.obvivex.video.m3u8player;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A video from the user's space, with its details fetched: it plays as if its details had come in
 * the intent (message 0 reads them).
 */
class VideoInfoCallback implements DataCallBack<VideoInfo> {
    final VideoPlayer player;

    VideoInfoCallback(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onDataCallBack(boolean success, List<VideoInfo> list) {
        if (!success || list == null || list.isEmpty()) {
            player.showNoUrlAndExit();
            return;
        }
        VideoInfo info = list.get(0);
        player.getIntent().putExtra("title", info.getTitle()).putExtra("classId", info.getClassId())
                .putExtra("movieId", info.getId()).putExtra("subTitle", info.getmSubTitle())
                .putExtra("playId", info.getmPlayId()).putExtra("mType", "space");
        if (player.mHandler != null) {
            player.mHandler.sendEmptyMessage(0);
        }
    }
}
