/*
 * Connects pull gestures on the weekly gift list to paging: pulling down reloads the first page,
 * pulling up loads the next one, and both schedule a refresh-complete call 1000 ms ahead.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.widget.ListView;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase.OnRefreshListener2;

/**
 * 下拉刷新/上拉加载的回调监听器。
 * 下拉刷新：重新加载第一页。
 * 上拉加载：加载下一页数据。
 */
final class WeekGiftPullRefreshListener implements
		OnRefreshListener2<ListView> {
	private LiveRoomWeekGiftDynamicFragment fragment;

	WeekGiftPullRefreshListener(LiveRoomWeekGiftDynamicFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// The completion is scheduled before the load starts, so its timing does not depend on the
		// request.
		LiveRoomWeekGiftDynamicFragment.scheduleRefreshComplete(fragment,
				1000);
		this.fragment.loadFirstPage();
	}

	@Override
	public final void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		LiveRoomWeekGiftDynamicFragment.scheduleRefreshComplete(fragment,
				1000);
		LiveRoomWeekGiftDynamicFragment.loadNextPage(fragment);
	}
}
