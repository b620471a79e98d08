/*
 * Asks the controller for another page of related videos when the grid scrolls close to its end.
 */
package com.obvivex.video.fragment.detail;

import android.widget.AbsListView;

class RelatedScrollListener implements AbsListView.OnScrollListener
{
	final RelatedVideoController controller;
	
	RelatedScrollListener(RelatedVideoController relatedvideocontroller)
	{
		this.controller = relatedvideocontroller;
	}
	
	@Override
	public void onScroll(AbsListView view, int firstItem, int count, int total)
	{
		// Example: with pageSize 9, 20 items and item 12 first on screen, 20 - 12 = 8 < 9, so
		// nextPage runs; a total of 0 never pages, and isLoading blocks a second request while one
		// is pending.
		if (!controller.isLoading && total - firstItem < controller.pageSize && total != 0)
		{
			controller.nextPage();
		}
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
	}
}
