package com.obvivex.video.player;

import android.view.View;

/**
 * The top bar's right button (and the title, for series) opens the episode list.
 */
class RightClickListener extends ListenerBase {

	RightClickListener(MoviePlayer player) {
		super(player);
	}

	@Override
	public void onClick(View v) {
		MoviePlayer.callShowEpisodePanel(player);
	}
}
