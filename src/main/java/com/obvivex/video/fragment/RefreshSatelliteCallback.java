/*
 * Handles a pull-to-refresh satellite reply. satelliteList is stored whenever data arrives, and a
 * matching stamp also shows it and ends the refresh. A stale stamp returns early, and a null reply
 * just ends the refresh.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.DLongListener;
import com.obvivex.video.entities.lib.ChannelListPageInfo;

class RefreshSatelliteCallback implements DLongListener {
	final RefreshTask task;

	RefreshSatelliteCallback(RefreshTask task) {
		this.task = task;
	}

	public void back(ChannelListPageInfo data, long id) {
		task.fragment.loadingBar.setVisibility(View.GONE);
		if (data != null) {
			task.fragment.satelliteList = data.parentChannelList.get(0).childChannelList;

			// 请求到数据之后校验时间戳
			if (id != task.fragment.requestTime) {
				return;
			}
			task.fragment.channelAdapter.setData(task.fragment.satelliteList);

		}
		task.fragment.refreshList.onRefreshComplete();
	}

}
