package com.obvivex.video.player;

import android.view.View;

/**
 * Previous episode.
 */
class PrevClickListener extends ListenerBase {

	PrevClickListener(MoviePlayer player) {
		super(player);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		playEpisode(player.episodeIndex - 1);
	}
}
