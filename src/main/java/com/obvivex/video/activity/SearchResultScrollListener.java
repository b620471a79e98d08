/*
 * Asks its controller for the next page when the grid is scrolled to its last item and no load is
 * running.
 */
package com.obvivex.video.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class SearchResultScrollListener implements OnScrollListener{

	final SearchResultListController owner;
	
	SearchResultScrollListener(SearchResultListController owner){
		
		this.owner =owner;
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (!owner.loading) {
			// Example: first 18, visible 9 and total 27 triggers a load; the non-zero check keeps
			// an empty grid (0 + 0 == 0) from paging.
			if(firstVisibleItem + visibleItemCount == totalItemCount&& totalItemCount!=0){
				owner.nextPage(); // 加载下一页
			}
		}		
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

}
