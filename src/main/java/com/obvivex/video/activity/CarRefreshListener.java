/*
 * Handles the pull-up gesture on the car grid. When the last loaded page is already the final one,
 * it shows end-of-list labels and ends the refresh; otherwise, or before any page exists, it asks
 * the activity for the next page.
 */
package com.obvivex.video.activity;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CarRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
	final ClassificationCarActivity activity;

	CarRefreshListener(ClassificationCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		if (activity.pageInfo != null) {
			// Page numbers arrive as strings, and a non-numeric value makes Integer.parseInt
			// throw; for example, "5" of "5" counts as the last page.
			if (Integer.parseInt(activity.pageInfo.getCurrentPage()) >= Integer.parseInt(activity.pageInfo.getTotalPage())) {

				refreshView.getLoadingLayoutProxy().setPullLabel("已经是最后一页");
				refreshView.getLoadingLayoutProxy().setRefreshingLabel("已经是最后一页");
				refreshView.getLoadingLayoutProxy().setReleaseLabel("已经是最后一页");
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("已经是最后一页");
				// Nothing is fetched here, so the refresh has to be closed by hand.
				activity.refreshGrid.onRefreshComplete();
			} else {
				activity.nextPage();
			}
		} else {
			activity.nextPage();
		}
	}
}
