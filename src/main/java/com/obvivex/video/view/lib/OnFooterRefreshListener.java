package com.obvivex.video.view.lib;

/**
 * 上拉加载回调。
 */
public interface OnFooterRefreshListener {
	void onFooterRefresh(PullToRefreshView view);
}
