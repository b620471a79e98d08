/*
 * Receives the satellite response started by loadWSData. It hides the loading bar, replaces
 * satelliteList with the first parent group's children, and shows them only when the stamp still
 * equals requestTime.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.DLongListener;
import com.obvivex.video.entities.lib.ChannelListPageInfo;

class SatelliteChannelsCallback implements DLongListener {
	final LiveChannelFragment fragment;

	SatelliteChannelsCallback(LiveChannelFragment fragment) {
		this.fragment = fragment;
	}

	public void back(ChannelListPageInfo data, long id) {
		fragment.loadingBar.setVisibility(View.GONE);
		if (data != null) {
			fragment.satelliteList = data.parentChannelList.get(0).childChannelList;

			// 请求到数据之后校验时间戳
			if (id == fragment.requestTime) {
				fragment.channelAdapter.setData(fragment.satelliteList);
			}
		}
	}

}
