/*
 * Routes both pull directions of the refresh list to LiveChannelFragment.onRefresh, which
 * schedules a RefreshTask, so pulling up reloads the current category exactly like pulling down.
 */
package com.obvivex.video.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class RefreshListener implements OnRefreshListener2<ListView> {
	
    final LiveChannelFragment fragment;
    
    RefreshListener(LiveChannelFragment fragment) {
		this.fragment = fragment;
	}

	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.onRefresh();
	}

	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		fragment.onRefresh();
	}
}
