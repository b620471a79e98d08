/*
 * Callback pair for a refresh request and a load-more request.
 */
package com.obvivex.video.view;

public interface OnRefreshLoadMoreListener {
	void onRefresh();
	void onLoadMore();
}
