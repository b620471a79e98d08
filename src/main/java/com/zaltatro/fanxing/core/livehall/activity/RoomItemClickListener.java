/*
 * Opens the live room for a tapped cell of the recommended-rooms grid on the search page.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;

final class RoomItemClickListener implements AdapterView.OnItemClickListener {
    private SearchRoomListFragment fragment;

    RoomItemClickListener(SearchRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // The keyboard is hidden before the room is opened.
        AppUtils.hideKeyboard(fragment.activity);
        // The position indexes the adapter's item list directly, and a null entry opens nothing.
        LiveHallInfoEntity item = fragment.recommendAdapter.getItems().get(position);
        if (item != null) {
            ImageProcessor.openRoom(fragment.activity, item.roomId);
        }
    }
}
