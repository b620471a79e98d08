/*
 * Receives the CCTV channel response for LiveChannelFragment. It hides the loading bar, keeps the
 * first parent group's children as cctvList, and shows them only if the response stamp still
 * equals requestTime.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.DLongListener;
import com.obvivex.video.entities.lib.ChannelListPageInfo;

class CctvChannelsCallback implements DLongListener {
	
	final LiveChannelFragment fragment;
	
	CctvChannelsCallback(LiveChannelFragment fragment) {
		this.fragment = fragment;
	}

	public void back(ChannelListPageInfo data, long id) {
		fragment.loadingBar.setVisibility(View.GONE);
		if (data != null) {
			fragment.cctvList = data.parentChannelList.get(0).childChannelList;

			// 请求到数据之后校验时间戳
			if (id == fragment.requestTime) {
				fragment.channelAdapter.setData(fragment.cctvList);
			}
		}
	}
}
