/*
 * Handles pull-up on the cartoon details grid. On the last page it relabels the loading layout and
 * ends the refresh; on any earlier page it asks the activity for the next page.
 */
package com.obvivex.video.activity;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class CartoonDetailsRefreshListener implements OnRefreshListener2<GridView> {

	final CartoonDetailsActivity activity;

	CartoonDetailsRefreshListener(CartoonDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		// With no page info yet, neither branch runs, and onRefreshComplete is not called here.
		if (activity.pageInfo != null) {
			int countPage = Integer.parseInt(activity.pageInfo.getCurrentPage());
			int pageSize = Integer.parseInt(activity.pageInfo.getTotalPage());
			// Example: currentPage "3" and totalPage "3" stop paging, while "2" of "3" calls
			// nextPage. A non-numeric string makes parseInt throw NumberFormatException.
			if (countPage >= pageSize) {
				refreshView.getLoadingLayoutProxy().setPullLabel("已经是最后一页"); 
				refreshView.getLoadingLayoutProxy().setRefreshingLabel("已经是最后一页");
				refreshView.getLoadingLayoutProxy().setReleaseLabel("已经是最后一页");
				activity. refreshGrid.onRefreshComplete();
			}else{
				activity. nextPage();
			}
		}
	}

}
