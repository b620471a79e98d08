package com.obvivex.video.player;

import android.os.Handler;
import android.os.Message;

/**
 * The older player's main-thread handler. Message 20 says a movie has no episode list to wait
 * for, so the player is ready.
 */
class PlayerMessageHandler extends Handler {
	static final int NO_EPISODES = 20;

	final PlayerActivity player;

	PlayerMessageHandler(PlayerActivity player) {
		this.player = player;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == NO_EPISODES) {
			player.ready = true;
		}
	}
}
