/*
 * Handles pull-up on the result grid by loading the next page unless the last page has been
 * reached; pull-down does nothing.
 */
package com.obvivex.video.activity;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MovieRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView>
{
    final ClassificationMovieHelper helper;

    MovieRefreshListener(ClassificationMovieHelper helper)
    {
        this.helper = helper;
    }

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<GridView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<GridView> refreshView) {
		// Compares the last response's current and total page as numbers: with current 3 and total
		// 3 the labels change and the refresh ends with no request. With no response yet, the next
		// page is requested.
		if(helper.pageInfo != null && Integer.parseInt(helper.pageInfo.getCurrentPage()) >= Integer.parseInt(helper.pageInfo.getTotalPage())){
			 refreshView.getLoadingLayoutProxy().setPullLabel("已经是最后一页");// 刚开始上拉的提示
			 refreshView.getLoadingLayoutProxy().setRefreshingLabel("已经是最后一页");// 刷新中的提示
			 refreshView.getLoadingLayoutProxy().setReleaseLabel( "已经是最后一页");
             helper.gridView.onRefreshComplete();
		} else {
			helper.nextPageSelect();
		}
	}
}
