/*
 * Scroll listener contract adding one callback that receives the scrolling view.
 */
package com.obvivex.video.view;

import android.view.View;
import android.widget.AbsListView;

public interface OnPullToRefreshScrollListener extends AbsListView.OnScrollListener {

	void onPullToRefreshListViewScrolling(View absListView);
		
	
}
