/*
 * Handles a pull-to-refresh CCTV reply. The list is always stored, but a stale stamp returns
 * before both the adapter update and onRefreshComplete. A null reply only completes the refresh.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.DLongListener;
import com.obvivex.video.entities.lib.ChannelListPageInfo;

class RefreshCctvCallback implements DLongListener {
    
	final RefreshTask task;
	
	RefreshCctvCallback(RefreshTask task) {
		this.task = task;
	}

	public void back(ChannelListPageInfo data, long id) {
		task.fragment.loadingBar.setVisibility(View.GONE);
		if (data != null) {
			task.fragment.cctvList = data.parentChannelList.get(0).childChannelList;

			// 请求到数据之后校验时间戳
			if (id != task.fragment.requestTime) {
				return;
			}
			task.fragment.channelAdapter.setData(task.fragment.cctvList);
		}
		task.fragment.refreshList.onRefreshComplete();
	}
}
