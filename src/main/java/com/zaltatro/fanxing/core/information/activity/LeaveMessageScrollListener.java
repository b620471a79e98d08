/*
 * Pauses the activity's imageLoader whenever the message list is scrolling or flinging, and
 * resumes it once the scroll state returns to idle; onScroll does nothing.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.widget.AbsListView;

/** 列表滑动监听器 */
final class LeaveMessageScrollListener implements AbsListView.OnScrollListener {

	private InformationLeaveMessageActivity activity;
	
	LeaveMessageScrollListener(InformationLeaveMessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			activity.imageLoader.resume();
		} else {
			activity.imageLoader.pause();
		}
	}
}
