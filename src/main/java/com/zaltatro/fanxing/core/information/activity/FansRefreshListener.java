/*
 * Turns pull gestures on the fans list into loads: a pull down sets loadState to REFRESH and a
 * pull up sets it to LOADMORE, each before calling loadFans on the same activity.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.widget.ListView;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;

final class FansRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

	private InformationFansActivity activity;
	FansRefreshListener(InformationFansActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		// The state is set first so that it is already in place when loadFans runs.
		activity.loadState = LoadState.REFRESH;
		activity.loadFans();
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
		activity.loadState = LoadState.LOADMORE;
		activity.loadFans();
	}
}
