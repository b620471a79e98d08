package com.obvivex.video.player;

import android.view.View;

/**
 * Next episode.
 */
class NextClickListener extends ListenerBase {

	NextClickListener(MoviePlayer player) {
		super(player);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		playEpisode(player.episodeIndex + 1);
	}
}
