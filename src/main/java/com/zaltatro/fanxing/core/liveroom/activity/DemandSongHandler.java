/*
 * Runs deferred work for the demand-song page on the looper of the thread that built it: message 1
 * refreshes the search results and message 2 completes all pull-to-refresh indicators.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Handler;
import android.os.Message;

final class DemandSongHandler extends Handler {

    private LiveRoomDemandSongFragment fragment;

    DemandSongHandler(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            fragment.refreshSearch();
            break;
        case 2:
            fragment.completeAllRefresh();
            break;
        // Any other code is ignored.
        default:
            break;
        }
    }
}
