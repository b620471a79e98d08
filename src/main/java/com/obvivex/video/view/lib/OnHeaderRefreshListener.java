package com.obvivex.video.view.lib;

/**
 * 下拉刷新回调。
 */
public interface OnHeaderRefreshListener {
	void onHeaderRefresh(PullToRefreshView view);
}
