/*
 * On click, puts the already-demanded panel into state 1 and reloads that list.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {

    private LiveRoomDemandSongFragment fragment;

    RefreshClickListener(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.showAlreadyPanel(1);
        LiveRoomDemandSongFragment.loadAlreadyDemandList(fragment);
    }
}
