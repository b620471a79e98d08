package com.obvivex.video.player;

import android.view.View;

import com.obvivex.video.R;

/**
 * The panel's like, dislike, recommend and favourite buttons mark the video in the user's space;
 * a guest is asked to log in first.
 */
class ControlClickListener implements View.OnClickListener {
	final PlayerActivity player;

	ControlClickListener(PlayerActivity player) {
		this.player = player;
	}

	public void onClick(View v) {
		if (!player.checkLoginBeforePlay()) {
			return;
		}
		int id = v.getId();
		if (id == R.id.btnPlayerLike) {
			PlayerUtil.toLike(player, PlayerActivity.classId, player.videoId, player.flashUrl, player.title, "");
		} else if (id == R.id.btnPlayerUnLike) {
			PlayerUtil.toNotLike(player, PlayerActivity.classId, player.videoId, player.flashUrl, player.title, "");
		} else if (id == R.id.btnPlayerRecommend) {
			PlayerUtil.toRecommend(player, PlayerActivity.classId, player.videoId, player.flashUrl, player.title, "");
		} else if (id == R.id.btnPlayerCollection) {
			PlayerUtil.toFavorite(player, PlayerActivity.classId, player.videoId, player.flashUrl, player.title, "");
		}
	}
}
