package com.obvivex.video.player;

import android.util.Log;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * Answer to the play-history record made when playing starts; only logged.
 */
class PlayerHistoryCallback implements SpaceDataExcge.getStatusCallback {
	final PlayerActivity player;

	PlayerHistoryCallback(PlayerActivity player) {
		this.player = player;
	}

	public void getStatusLoaded(int status) {
		Log.i("PlayerActivity", "history: " + status);
	}
}
