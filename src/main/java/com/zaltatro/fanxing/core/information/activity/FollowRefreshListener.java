/*
 * Maps the follow list's pull gestures to loads. Pulling down sets loadState to REFRESH and
 * pulling up sets LOADMORE before loadData runs, so FollowListCallbackImpl can tell whether to
 * replace or append.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.widget.ListView;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;

/** 列表下拉刷新监听器 */
final class FollowRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private InformationFollowActivity activity;
	
	FollowRefreshListener(InformationFollowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 开始刷新，显示刷新  Loading 状态
		activity.loadState = LoadState.REFRESH;
		// 重新加载数据列表
		activity.loadData();
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 开始刷新，显示刷新  Loading 状态
		activity.loadState = LoadState.LOADMORE;
		// 重新加载数据列表
		activity.loadData();
	}
}
