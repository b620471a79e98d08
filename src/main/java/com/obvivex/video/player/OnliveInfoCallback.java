package com.obvivex.video.player;

import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.ArrayList;

/**
 * The live channels: kept, and the channel guide is built over them with the playing channel
 * selected; a channel picked in the guide plays in its place.
 */
class OnliveInfoCallback implements ResponseCallbackHandler, OnliveEpgFloatView$OnliveCallInter {
	final MoviePlayer player;

	OnliveInfoCallback(MoviePlayer player) {
		this.player = player;
	}

	@SuppressWarnings("unchecked")
	public void onSuccess(Object response) {
		if (!(response instanceof ArrayList)) {
			return;
		}
		player.onliveList = (ArrayList<OnliveInfo>) response;
		player.onliveEpgView = new OnliveEpgFloatView(player, player.onliveList, this, player.onlivePosition);
	}

	public void onException(Object reason) {
	}

	public void onliveLoad(int index) {
		if (player.onliveList == null || index < 0 || index >= player.onliveList.size()) {
			return;
		}
		player.onlivePosition = index;
		player.onliveInfo = player.onliveList.get(index);
		player.currentUrl = player.onliveInfo.getmFlashUrl() + "?channel=" + player.onliveInfo.getmFlashChannel();
		new Thread(new OnliveThread(player, player.currentUrl)).start();
	}
}
