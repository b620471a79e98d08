package com.obvivex.video.player;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.OnliveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The live channels, kept by the older player.
 */
class OnliveOptionsCallback implements DataCallBack<OnliveInfo> {
	final PlayerActivity player;

	OnliveOptionsCallback(PlayerActivity player) {
		this.player = player;
	}

	public void onDataCallBack(boolean success, List<OnliveInfo> list) {
		if (success && list != null) {
			player.onliveInfos = new ArrayList<OnliveInfo>(list);
		}
	}
}
