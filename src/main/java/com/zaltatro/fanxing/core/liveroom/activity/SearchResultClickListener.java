/*
 * Opens the demand dialog for a tapped search result, passing the result's hash and file name with
 * an empty remark, once the fragment's coin check passes.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.song.entity.SearchSongInfoEntity;

final class SearchResultClickListener implements AdapterView.OnItemClickListener {

    private LiveRoomDemandSongFragment fragment;

    SearchResultClickListener(LiveRoomDemandSongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final SearchSongInfoEntity item = fragment.searchAdapter.getItem(position);
        // A null entry at the tapped position makes the tap do nothing.
        if (item != null) {
            final int coins = AppUtils.parseIntSafe(fragment.searchKeyword);
            if (fragment.hasEnoughCoins(coins)) {
                LiveRoomDemandSongFragment.showDemandDialog(fragment, item.hash, item.filename, "");
            }
        }
    }
}
