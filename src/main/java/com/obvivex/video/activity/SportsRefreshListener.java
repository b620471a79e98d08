/*
 * Pull-to-refresh listener for the sports grid. Pulling down does nothing. Pulling up loads the
 * next page unless the page info shows that the last page has been reached.
 */
package com.obvivex.video.activity;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SportsRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
	final ClassificationSportsActivity activity;

	SportsRefreshListener(ClassificationSportsActivity classificationSportsActivity) {
		activity = classificationSportsActivity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		// 已是最后一页时只提示，不再加载
		if (activity.pageInfo != null && (Integer.parseInt(activity.pageInfo.getCurrentPage()) >= Integer.parseInt(activity.pageInfo.getTotalPage()))) {
			// Reached when currentPage is at or past totalPage, for example 5 of 5. All four
			// loading labels are switched to the last-page message.
			refreshView.getLoadingLayoutProxy().setPullLabel("已经是最后一页");
			refreshView.getLoadingLayoutProxy().setRefreshingLabel("已经是最后一页");
			refreshView.getLoadingLayoutProxy().setReleaseLabel("已经是最后一页");
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("已经是最后一页");
			// Ends the refresh right away, since no request will be made to end it.
			activity.pullRefreshGrid.onRefreshComplete();
		} else {
			// Also taken when no page info has arrived yet.
			activity.nextPage();
		}
	}

}
