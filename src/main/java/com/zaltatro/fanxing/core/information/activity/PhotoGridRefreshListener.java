/*
 * Maps pull gestures on the photo grid to loads. A pull down sets loadState to REFRESH, which
 * makes loadPhotos restart at page 1. A pull up sets LOADMORE, which keeps the current page number
 * for the next request.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.widget.GridView;

import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;

final class PhotoGridRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
	
	private PhotoListActivity activity;
	PhotoGridRefreshListener(PhotoListActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onPullDownToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
		activity.loadState = LoadState.REFRESH;
		activity.loadPhotos();
	}

	@Override
	public final void onPullUpToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
		activity.loadState = LoadState.LOADMORE;
		activity.loadPhotos();
	}
}
