/*
 * Handles the pull-up gesture on the category grid. It compares the current and total page numbers
 * of the last loaded page, then either loads the next page or marks the list as finished.
 * Pull-down does nothing.
 */
package com.obvivex.video.activity;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AmericanRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
	final ClassificationAmericanActivity activity;

	AmericanRefreshListener(ClassificationAmericanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		if (activity.pageInfo != null) {
			// Both values are strings parsed with Integer.parseInt, which throws
			// NumberFormatException if either is not a number. For example, current "3" and total
			// "3" take the last-page branch.
			if (Integer.parseInt(activity.pageInfo.getCurrentPage()) >= Integer.parseInt(activity.pageInfo.getTotalPage())) {

				refreshView.getLoadingLayoutProxy().setPullLabel("已经是最后一页");
				refreshView.getLoadingLayoutProxy().setRefreshingLabel("已经是最后一页");
				refreshView.getLoadingLayoutProxy().setReleaseLabel("已经是最后一页");
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("已经是最后一页");
				// No request is made here, so the refresh must be completed by hand or the grid
				// stays in its loading state.
				activity.refreshGrid.onRefreshComplete();
			} else {
				activity.nextPage();
			}
		} else {
			// No page has been loaded yet, so request the first one.
			activity.nextPage();
		}
	}
}
