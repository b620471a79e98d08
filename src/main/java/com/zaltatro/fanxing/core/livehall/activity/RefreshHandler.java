/*
 * Ends the pull-to-refresh state of the live hall list when message 0 arrives; the callbacks send
 * that message with a delay.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler extends Handler {
    private LiveHallListFragment fragment;

    RefreshHandler(LiveHallListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        // Other message codes are ignored.
        case 0:
            fragment.refreshListView.onRefreshComplete();
            break;
        }
    }
}
