package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.OnliveHitShowInfo;

import java.util.List;

/**
 * The exit panel's what-to-watch-next request has answered: its progress goes, and a failed
 * request shows the network error.
 */
class PlayerExitPlayCallback implements DataCallBack<OnliveHitShowInfo> {
	final PlayerActivity player;

	PlayerExitPlayCallback(PlayerActivity player) {
		this.player = player;
	}

	public void onDataCallBack(boolean success, List<OnliveHitShowInfo> list) {
		if (player.controlView == null) {
			return;
		}
		player.playListProgressLayout.setVisibility(View.GONE);
		player.webErrorLayout.setVisibility(success ? View.GONE : View.VISIBLE);
	}
}
