package com.obvivex.video.player;

/**
 * The episodes of the video pushed to this player (read by its class and id), taken as the
 * episode list the same way.
 */
class ExpendUrlForVideoCallback extends ExpendUrlCallback {

	ExpendUrlForVideoCallback(MoviePlayer player) {
		super(player);
	}
}
