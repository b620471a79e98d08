package com.obvivex.video.player;

import android.view.View;

/**
 * A touch outside the episode panel closes it.
 */
class EpisodeRootClickListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	EpisodeRootClickListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.episodePanel.setVisibility(View.GONE);
	}
}
