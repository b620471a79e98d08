/*
 * Maps the comment list's pull gestures to loads. Pulling down sets REFRESH, so loadComments
 * restarts at page 1 and the callback replaces the items; pulling up sets LOADMORE, so the current
 * pageIndex is requested and appended. The state must be set before loadComments runs, because
 * that method reads it.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.widget.ListView;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;

final class CommentRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    private PhotoCommentActivity activity;

    CommentRefreshListener(PhotoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        this.activity.loadState = LoadState.REFRESH;
        this.activity.loadComments();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        this.activity.loadState = LoadState.LOADMORE;
        this.activity.loadComments();
    }
}
