/*
 * Handles a tap on the retry prompt by restarting the list as a first load; loadList itself checks
 * the network and shows the no-network view if needed.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private LiveHallListFragment fragment;

    RetryClickListener(LiveHallListFragment activity) {
        this.fragment = activity;
    }

    @Override
    public final void onClick(View v) {
        fragment.page = 1;
        fragment.loadList();
    }
}
