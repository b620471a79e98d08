package com.obvivex.video.player;

import android.view.View;

/**
 * The exit panel's continue button: the panel closes and playing goes on.
 */
class OkClickListener implements View.OnClickListener {
	final PlayerActivity player;

	OkClickListener(PlayerActivity player) {
		this.player = player;
	}

	public void onClick(View v) {
		player.removeControlView();
	}
}
