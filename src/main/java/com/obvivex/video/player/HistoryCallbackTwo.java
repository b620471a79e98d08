package com.obvivex.video.player;

import android.util.Log;

import com.obvivex.video.data.SpaceDataExcge;

/**
 * Answer to the play-history record made when playing starts; only logged.
 */
class HistoryCallbackTwo implements SpaceDataExcge.getStatusCallback {
	final MoviePlayer player;

	HistoryCallbackTwo(MoviePlayer player) {
		this.player = player;
	}

	public void getStatusLoaded(int status) {
		Log.i("MoviePlayer", "history on start: " + status);
	}
}
