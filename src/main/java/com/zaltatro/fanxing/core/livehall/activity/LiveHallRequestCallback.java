/*
 * Applies the reply to a first-page request from loadList, whether it was a first load, a retry or
 * a pull-down. It always ends the refresh state, then picks which of the loading, retry, empty and
 * list views is visible and sets up paging for the next pull-up.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;
import com.zaltatro.fanxing.core.protocol.index.entity.LiveHallInfoEntity;

import java.util.List;

final class LiveHallRequestCallback implements IndexResultListener<LiveHallInfoEntity> {
    private LiveHallListFragment fragment;

    LiveHallRequestCallback(LiveHallListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String message) {
        // The refresh state ends now and again after 500 ms through the fragment's handler.
        fragment.handler.sendEmptyMessageDelayed(0, 500L);
        fragment.refreshListView.onRefreshComplete();

        // Only a first load switches to the retry prompt; after a failed pull-down the current
        // list stays on screen.
        if (fragment.page == 1) {
            fragment.loadingView.setVisibility(View.GONE);
            fragment.refreshView.setVisibility(View.VISIBLE);
            fragment.noDataView.setVisibility(View.GONE);
            fragment.refreshListView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onSuccess(List<LiveHallInfoEntity> items) {
        fragment.handler.sendEmptyMessageDelayed(0, 500L);
        fragment.refreshListView.onRefreshComplete();

        // A null list is treated like a failure and shows the retry prompt in every load mode.
        if (items == null) {
            fragment.loadingView.setVisibility(View.GONE);
            fragment.refreshView.setVisibility(View.VISIBLE);
            fragment.noDataView.setVisibility(View.GONE);
            fragment.refreshListView.setVisibility(View.INVISIBLE);
        } else if (items.size() <= 0) {
            // 显示暂无数据提示，并按场景提示
            if (fragment.isSpecialType()) {
                // An empty list for follow, manager or history shows the empty view with a hint
                // for that type; an empty list for any other category shows the retry prompt
                // instead.
                fragment.loadingView.setVisibility(View.GONE);
                fragment.refreshView.setVisibility(View.GONE);
                fragment.noDataView.setVisibility(View.VISIBLE);
                fragment.refreshListView.setVisibility(View.INVISIBLE);

                // Starts from the generic no-data text, which is replaced by the hint for the
                // current type.
                String noData = fragment.activity.getString(R.string.fanxing_no_date);
                if ("follow".equals(fragment.type)) {
                    noData = fragment.activity.getString(R.string.fanxing_no_follow_hint);
                } else if ("manager".equals(fragment.type)) {
                    noData = fragment.activity.getString(R.string.fanxing_no_manage_hint);
                } else if ("history".equals(fragment.type)) {
                    noData = fragment.activity.getString(R.string.fanxing_no_history_hint);
                }

                TextView dataView = (TextView) fragment.noDataView.findViewById(R.id.no_data_textview);
                dataView.setTextColor(Color.parseColor("#5e6166"));
                dataView.setText(noData);
            } else {
                fragment.loadingView.setVisibility(View.GONE);
                fragment.refreshView.setVisibility(View.VISIBLE);
                fragment.noDataView.setVisibility(View.GONE);
                fragment.refreshListView.setVisibility(View.INVISIBLE);
            }
        } else {
            // 显示结果
            fragment.loadingView.setVisibility(View.GONE);
            // For a non-empty reply, only the list is visible.
            fragment.refreshView.setVisibility(View.GONE);
            fragment.noDataView.setVisibility(View.GONE);
            fragment.refreshListView.setVisibility(View.VISIBLE);

            // 预置的下一次页码
            fragment.hasMore = items.size() >= 30;
            // hasMore needs at least 30 items. With 48 items, load-more is enabled and pageIndex
            // rises from 1 to 2, so the next pull-up asks for page 2; with 29 items, load-more is
            // disabled and pageIndex stays 1.
            fragment.refreshListView.setLoadMoreEnable(fragment.hasMore);

            if (fragment.hasMore) {
                fragment.pageIndex++;
            }

            // Passes false, while LiveHallPageCallback passes true for later pages.
            fragment.adapter.updateItems(items, false, fragment.hasMore);
        }
    }
}
