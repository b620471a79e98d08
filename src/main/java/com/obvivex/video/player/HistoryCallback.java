package com.obvivex.video.player;

import android.util.Log;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * Answer to the play-history record of a loaded address; only logged.
 */
class HistoryCallback implements SpaceDataExcge.getStatusCallback {
	final MoviePlayer player;

	HistoryCallback(MoviePlayer player) {
		this.player = player;
	}

	public void getStatusLoaded(int status) {
		Log.i("MoviePlayer", "history: " + status);
	}
}
