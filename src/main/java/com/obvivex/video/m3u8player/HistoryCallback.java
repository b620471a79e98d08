package com.obvivex.video.m3u8player;

import com.obvivex.video.callbacks.player.PlayerCResult2Listener;
import com.obvivex.video.entities.lib.ResponseStatus;

/**
 * Answer to the play-history record; only logged.
 */
class HistoryCallback implements PlayerCResult2Listener {
    final VideoPlayer player;

    HistoryCallback(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void back(ResponseStatus rs) {
        if (rs != null) {
            Alog.i(VideoPlayer.TAG, "history: " + rs.getMsg());
        }
    }
}
