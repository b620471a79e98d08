/*
 * Opens the live room of a star tapped in the search results list, after hiding the keyboard.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.protocol.star.entity.SomeStarInfoEntity;

final class StarItemClickListener implements AdapterView.OnItemClickListener {
    private SearchRoomListFragment fragment;

    StarItemClickListener(SearchRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        AppUtils.hideKeyboard(fragment.activity);
        // The item is looked up in the search adapter by list position, and a null item opens
        // nothing.
        SomeStarInfoEntity item = fragment.searchAdapter
                .getItem(position);

        if (item != null) {
            ImageProcessor.openRoom(fragment.activity, item.roomId);
        }
    }
}
