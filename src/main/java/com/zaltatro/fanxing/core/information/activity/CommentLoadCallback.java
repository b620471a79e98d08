/*
 * Applies the result of a comment page request started by PhotoCommentActivity.loadComments to the
 * activity's adapter, page counter and visible state view. It reads the activity's loadState to
 * choose between replacing items, appending them and the fallback views.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.protocol.index.IndexResultListener;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoCommentEntity;

import java.util.List;

final class CommentLoadCallback implements IndexResultListener<PhotoCommentEntity> {
    private PhotoCommentActivity activity;

    CommentLoadCallback(PhotoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errorMessage) {
        this.activity.listView.onRefreshComplete();
        this.activity.toast = AppUtils.showShortToast(this.activity.activityContext, errorMessage);
        // Only a first load (NORMAL) falls back to the retry view after a failure; a failed
        // refresh or load-more keeps the rows already shown.
        if (this.activity.loadState == LoadState.NORMAL) {
            PhotoCommentActivity.showRefreshView(this.activity);
        }
    }

    @Override
    public final void onSuccess(List<PhotoCommentEntity> results) {
        this.activity.listView.onRefreshComplete();
        // An empty page during load-more still keeps the list; an empty first load or refresh
        // shows the no-data view instead.
        if (this.activity.loadState == LoadState.LOADMORE || results.size() > 0) {
            if (this.activity.loadState == LoadState.NORMAL || this.activity.loadState == LoadState.REFRESH) {
                this.activity.adapter.clearItems();
            }
            this.activity.adapter.addItems(results);
            this.activity.adapter.notifyDataSetChanged();
            // Advancing only after a page arrives makes the next load-more request the following
            // page.
            this.activity.pageIndex++;
            PhotoCommentActivity.showListView(this.activity);
            return;
        }
        PhotoCommentActivity.showNoDataView(this.activity);
    }
}
