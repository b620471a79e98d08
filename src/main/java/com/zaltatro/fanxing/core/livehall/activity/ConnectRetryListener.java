/*
 * Handles the retry button on the no-network view: once the network is available again, it reloads
 * the live hall list as a first load; otherwise the tap does nothing.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;

final class ConnectRetryListener implements View.OnClickListener {
    private LiveHallListFragment fragment;

    ConnectRetryListener(LiveHallListFragment activity) {
        this.fragment = activity;
    }

    @Override
    public final void onClick(View v) {
        boolean isAvailable = AppUtils.isNetworkAvailable(fragment.activity);
        if (isAvailable) {
            fragment.page = 1;
            fragment.loadList();
        }
    }
}
