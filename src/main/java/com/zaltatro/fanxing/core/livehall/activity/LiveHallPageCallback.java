/*
 * Applies the reply to one pull-up request for a later page, remembering which page it asked for
 * so that replies arriving after paging was reset are dropped.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;

import java.util.List;

final class LiveHallPageCallback implements IndexResultListener<LiveHallInfoEntity> {
    private LiveHallListFragment fragment;
    private int page;

    public LiveHallPageCallback(LiveHallListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onFailure(String message) {
        // On failure only the refresh state ends, now and again after 500 ms. pageIndex is left as
        // it is, so the next pull-up asks for the same page.
        fragment.handler.sendEmptyMessageDelayed(0, 500L);
        fragment.refreshListView.onRefreshComplete();
    }

    @Override
    public final void onSuccess(List<LiveHallInfoEntity> items) {
        // 请求的页码不是当前页码时，忽略
        if (this.page != fragment.pageIndex) {
            // For example, a reply for page 2 that arrives after loadList has reset pageIndex to 1
            // is ignored.
            return;
        }
        fragment.handler.sendEmptyMessageDelayed(0, 500L);
        fragment.refreshListView.onRefreshComplete();

        // 显示结果
        if (items != null && items.size() > 0) {
            // 预置的下一次页码
            fragment.hasMore = items.size() >= 30;
            // At least 30 items means more may follow. With 48 items, hasMore is set and pageIndex
            // moves from 2 to 3; with 20 items, load-more is disabled and pageIndex stays. An
            // empty reply changes neither.
            fragment.refreshListView.setLoadMoreEnable(fragment.hasMore);

            if (fragment.hasMore) {
                fragment.pageIndex++;
            }

            // Passes true here, while the first-page callback passes false.
            fragment.adapter.updateItems(items, true, fragment.hasMore);
        }

    }
}
