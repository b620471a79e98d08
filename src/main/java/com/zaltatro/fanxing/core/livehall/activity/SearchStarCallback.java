/*
 * Shows the result of a star search on the search page after closing the waiting dialog that the
 * search listeners opened.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.view.View;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.star.StarCallback;
import com.zaltatro.fanxing.core.protocol.star.entity.SomeStarInfoEntity;

import java.util.List;

final class SearchStarCallback implements StarCallback {
    private SearchRoomListFragment fragment;

    SearchStarCallback(SearchRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String message) {
        // The listeners set waitingDialog just before calling search, so it is present here.
        fragment.waitingDialog.cancel();
        fragment.toast = AppUtils.showLongToast(fragment.activity, message);
    }

    @Override
    public final void onSuccess(List<SomeStarInfoEntity> items) {
        fragment.waitingDialog.cancel();
        // No results show the empty text instead of the list; otherwise the adapter takes the
        // items, and the list and its footer become visible.
        if (items.size() <= 0) {
            fragment.searchEmptyText.setVisibility(View.VISIBLE);
            fragment.searchListView.setVisibility(View.GONE);
        } else {
            fragment.searchEmptyText.setVisibility(View.GONE);
            fragment.searchListView.setVisibility(View.VISIBLE);
            fragment.searchAdapter.setItems(items);
            fragment.searchAdapter.notifyDataSetChanged();
            if (items.size() > 0) {
                fragment.searchFooter.setVisibility(View.VISIBLE);
            }
        }
    }
}
