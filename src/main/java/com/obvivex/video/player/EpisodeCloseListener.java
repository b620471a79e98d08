package com.obvivex.video.player;

import android.view.View;

/**
 * The episode panel's close button.
 */
class EpisodeCloseListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	EpisodeCloseListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.episodePanel.setVisibility(View.GONE);
	}
}
