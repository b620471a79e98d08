package com.obvivex.video.player;

import android.view.View;

/**
 * The episode panel's close area.
 */
class EpisodeCloseClickListener implements View.OnClickListener {
	final MoviePlayer player;

	EpisodeCloseClickListener(MoviePlayer player) {
		this.player = player;
	}

	public void onClick(View v) {
		player.removeEpisodePanel();
	}
}
