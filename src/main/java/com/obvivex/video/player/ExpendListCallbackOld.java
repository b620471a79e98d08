package com.obvivex.video.player;

/**
 * The episodes of the video's source (read without its id), taken the same way.
 */
class ExpendListCallbackOld extends ExpendListCallback {

	ExpendListCallbackOld(PlayerActivity player) {
		super(player);
	}
}
