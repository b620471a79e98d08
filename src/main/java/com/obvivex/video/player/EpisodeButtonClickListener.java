package com.obvivex.video.player;

import android.view.View;

/**
 * The episodes button (and the title) opens the episode panel once the episodes are known.
 */
class EpisodeButtonClickListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	EpisodeButtonClickListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.episodesAdapter == null) {
			return;
		}
		RemoteControlActivity.callBindEpisodeViews(activity);
	}
}
