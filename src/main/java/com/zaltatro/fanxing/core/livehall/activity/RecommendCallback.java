/*
 * Fills the recommended-rooms grid on the search page from a live list reply, hiding the loading
 * view in either case.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;

import java.util.List;

final class RecommendCallback implements IndexResultListener<LiveHallInfoEntity> {
    private SearchRoomListFragment fragment;

    RecommendCallback(SearchRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String message) {
        fragment.loadingView.setVisibility(View.GONE);
        // The toast is kept on the fragment so that onDestroy can cancel it.
        fragment.toast = AppUtils.showLongToast(fragment.activity, message);
    }

    @Override
    public final void onSuccess(List<LiveHallInfoEntity> items) {
        fragment.loadingView.setVisibility(View.GONE);
        // An empty reply shows the empty text instead of the grid; otherwise the adapter takes the
        // new items and the grid is shown.
        if (items.size() <= 0) {
            fragment.recommendEmptyText.setVisibility(View.VISIBLE);
            fragment.recommendGrid.setVisibility(View.GONE);
        } else {
            fragment.recommendEmptyText.setVisibility(View.GONE);
            fragment.recommendGrid.setVisibility(View.VISIBLE);
            fragment.recommendAdapter.setItems(items);
            fragment.recommendAdapter.notifyDataSetChanged();
        }
    }
}
