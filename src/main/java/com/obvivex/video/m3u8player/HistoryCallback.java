package com.obvivex.video.m3u8player;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * Answer to the play-history record; only logged.
 */
class HistoryCallback implements SpaceDataExcge.getStatusCallback {
    final VideoPlayer player;

    HistoryCallback(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void getStatusLoaded(int status) {
        Alog.i(VideoPlayer.TAG, "history: " + status);
    }
}
