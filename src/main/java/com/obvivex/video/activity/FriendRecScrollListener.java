/*
 * Pages the recommendation grid: when the last item comes into view and no load is running, it
 * asks the controller for the next page.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;

import com.obvivex.video.util.lib.LogUtil;

// FriendRecController： 分页监听
class FriendRecScrollListener implements AbsListView.OnScrollListener {

	final FriendRecController controller;

	FriendRecScrollListener(FriendRecController controller) {
		this.controller = controller;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 在滑动的时候会调用
		LogUtil.d("onScroll", "firstVisibleItem" + firstVisibleItem
				+ "   visibleItemCount" + visibleItemCount + "   totalItemCount"
				+ totalItemCount);
		
		if (!controller.loading) {
			// E.g. first item 10 plus 8 visible equals 18 total, so the end is reached; an empty
			// grid never triggers a load.
			if (firstVisibleItem + visibleItemCount == totalItemCount
					&& totalItemCount != 0) {
				controller.nextPage();
			}
		}
		
	}

}
