package com.obvivex.video.player;

import android.view.View;

/**
 * The like button marks the video liked in the user's space; a guest is asked to log in first.
 */
class LikeClickListener implements View.OnClickListener {
	final PlayerActivity player;

	LikeClickListener(PlayerActivity player) {
		this.player = player;
	}

	public void onClick(View v) {
		if (player.checkLoginBeforePlay()) {
			PlayerUtil.toLike(player, PlayerActivity.classId, player.videoId, player.flashUrl, player.title, "");
		}
	}
}
