/*
 * Handles a pull-to-refresh place reply. placeList is always stored when data arrives. A matching
 * stamp rebuilds the cities through loadPrePlaceData and ends the refresh, while a stale stamp
 * returns without either step.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.DLongListener;
import com.obvivex.video.entities.lib.ChannelListPageInfo;

class RefreshPlaceCallback implements DLongListener {
    final RefreshTask task;

	RefreshPlaceCallback(RefreshTask task) {
		this.task = task;
	}

	public void back(ChannelListPageInfo data, long id) {
		task.fragment.loadingBar.setVisibility(View.GONE);
		if (data != null) {
			task.fragment.placeList = data.parentChannelList.get(0).childChannelList;

			// 请求到数据之后校验时间戳
			if (id != task.fragment.requestTime) {
				return;
			}
			task.fragment.loadPrePlaceData();

		}
		task.fragment.refreshList.onRefreshComplete();
	}
}
