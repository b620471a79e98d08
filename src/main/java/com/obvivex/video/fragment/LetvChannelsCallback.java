/*
 * Receives the LETV channel response for LiveChannelFragment. It hides the loading bar, stores the
 * first parent group's children as letvList, and puts them in the channel adapter only when the
 * stamp equals requestTime.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.DLongListener;
import com.obvivex.video.entities.lib.ChannelListPageInfo;

class LetvChannelsCallback implements DLongListener {
	final LiveChannelFragment fragment;

	LetvChannelsCallback(LiveChannelFragment fragment) {
		this.fragment = fragment;
	}

	public void back(ChannelListPageInfo data, long id) {
		fragment.loadingBar.setVisibility(View.GONE);
		if (data != null) {
			fragment.letvList = data.parentChannelList.get(0).childChannelList;

			// 请求到数据之后校验时间戳
			if (id == fragment.requestTime) {
				fragment.channelAdapter.setData(fragment.letvList);
			}
		}

	}
}
