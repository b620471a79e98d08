/*
 * Receives the place channel response. It hides the loading bar, stores the first parent group's
 * children as placeList, and rebuilds the city lists with loadPrePlaceData only when the stamp
 * equals requestTime.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.DLongListener;
import com.obvivex.video.entities.lib.ChannelListPageInfo;

class PlaceChannelsCallback implements DLongListener {
	final LiveChannelFragment fragment;

	PlaceChannelsCallback(LiveChannelFragment fragment) {
		this.fragment = fragment;
	}

	public void back(ChannelListPageInfo data, long id) {
		fragment.loadingBar.setVisibility(View.GONE);
		if (data != null) {
			fragment.placeList = data.parentChannelList.get(0).childChannelList;

			// 请求到数据之后校验时间戳
			if (id == fragment.requestTime) {
				fragment.loadPrePlaceData();

			}
		}
	}
}
