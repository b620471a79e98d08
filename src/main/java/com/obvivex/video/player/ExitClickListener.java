package com.obvivex.video.player;

import android.view.View;

/**
 * The exit panel's exit button leaves the player.
 */
class ExitClickListener implements View.OnClickListener {
	final PlayerActivity player;

	ExitClickListener(PlayerActivity player) {
		this.player = player;
	}

	public void onClick(View v) {
		player.removeControlView();
		player.finish();
	}
}
