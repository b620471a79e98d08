/*
 * Opens the live room of a tapped live hall item by looking the item up by position in the
 * fragment's adapter and passing its room id.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.livehall.adapter.ItemClickCallback;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;

final class LiveHallItemListener implements ItemClickCallback {
    private LiveHallListFragment fragment;

    LiveHallItemListener(LiveHallListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position) {
        LiveHallInfoEntity item = fragment.adapter
                .getItem(position);

        ImageProcessor.openRoom(fragment.activity, item.roomId);
    }
}
