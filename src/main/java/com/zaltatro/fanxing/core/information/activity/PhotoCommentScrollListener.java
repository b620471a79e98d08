/*
 * Pauses the photo comment activity's shared image loader while its list moves and resumes it once
 * scrolling stops, so images load only while the list is idle.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.widget.AbsListView;

/**
 * 头像私信回复列表滚动时的event处理
 */
final class PhotoCommentScrollListener implements AbsListView.OnScrollListener {

    private PhotoCommentActivity activity;

    /**
     * 构造函数
     * 
     * @param activity
     *            活动
     */
    PhotoCommentScrollListener(PhotoCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // 当不滚动时
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            this.activity.imageLoader.resume();
        } else {
            // Both touch scrolling and flinging count as moving and pause loading.
            this.activity.imageLoader.pause();
        }
    }

}
