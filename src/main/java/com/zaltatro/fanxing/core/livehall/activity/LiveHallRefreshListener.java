/*
 * Turns the list's pull gestures into loads. Pulling down restarts from the first page through
 * loadList. Pulling up fetches pageIndex, the next page left by the last successful reply. page
 * records which gesture started the load: 2 for down, 3 for up.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.widget.ListView;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;
import com.zaltatro.fanxing.core.protocol.index.MyInfoListProtocol;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.protocol.index.LiveListProtocol;

final class LiveHallRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private LiveHallListFragment fragment;

    LiveHallRefreshListener(LiveHallListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(
            PullToRefreshBase<ListView> refreshView) {
        fragment.page = 2;
        fragment.loadList();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.page = 3;

        if (!fragment.hasMore) {
            // With nothing more to load, no request is sent and the refresh state simply ends
            // after 1000 ms.
            fragment.handler.sendEmptyMessageDelayed(0, 1000L);
        } else {
            // Uses the same per-user split and 48-item size as loadList.
            if (fragment.isSpecialType()) {
                String userId = UserManager.getInstance().getUserId();
                MyInfoListProtocol myInfoList = new MyInfoListProtocol(
                        fragment.activity);
                // The callback is tagged with the requested page. For example, after a first load
                // of 48 items pageIndex is 2, so page 2 is requested, and the reply is used only
                // if pageIndex is still 2.
                myInfoList.loadMyInfoList(userId, fragment.type, fragment.pageIndex, 48, new LiveHallPageCallback(fragment, fragment.pageIndex));
            } else {
                LiveListProtocol liveList = new LiveListProtocol(
                        fragment.activity);
                liveList.loadLiveList(fragment.type, fragment.pageIndex, 48, new LiveHallPageCallback(fragment, fragment.pageIndex));
            }
        }
    }
}
