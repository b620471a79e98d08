package com.obvivex.video.player;

import android.util.Log;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * Answer to the play-history record of a loaded address; only logged.
 */
class AddHistoryCallback implements SpaceDataExcge.getStatusCallback {
	final PlayerActivity player;

	AddHistoryCallback(PlayerActivity player) {
		this.player = player;
	}

	public void getStatusLoaded(int status) {
		Log.i("PlayerActivity", "history: " + status);
	}
}
