package com.obvivex.video.player;

import android.view.View;

/**
 * The episode panel's close button.
 */
class EpisodeCloseClickListener2 implements View.OnClickListener {
	final MoviePlayer player;

	EpisodeCloseClickListener2(MoviePlayer player) {
		this.player = player;
	}

	public void onClick(View v) {
		player.removeEpisodePanel();
	}
}
