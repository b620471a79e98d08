/*
 * Maps pull gestures on the message list to loads. Pulling down sets loadState to REFRESH and
 * pulling up sets LOADMORE, then loadMessages runs; LeaveMessageListCallback reads that state to
 * choose between replacing and appending.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.widget.ListView;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;

/** 列表下拉刷新监听器 */
final class LeaveMessageRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private InformationLeaveMessageActivity activity;
	
	LeaveMessageRefreshListener(InformationLeaveMessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 开始刷新，显示刷新状态
		activity.loadState = LoadState.REFRESH;
		
		// 重新加载数据列表
		activity.loadMessages();
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 开始刷新，显示刷新状态
		activity.loadState = LoadState.LOADMORE;
		// 重新加载数据列表
		activity.loadMessages();
	}
}
