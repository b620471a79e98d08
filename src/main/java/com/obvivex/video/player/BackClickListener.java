package com.obvivex.video.player;

import android.view.View;

/**
 * The exit panel's back button leaves the player.
 */
class BackClickListener implements View.OnClickListener {
	final MoviePlayer player;

	BackClickListener(MoviePlayer player) {
		this.player = player;
	}

	public void onClick(View v) {
		MoviePlayer.setPlayerFinished(player);
		player.removeAllViews();
		player.finish();
	}
}
