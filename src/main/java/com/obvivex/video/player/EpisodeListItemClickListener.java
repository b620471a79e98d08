package com.obvivex.video.player;

import android.view.View;
import android.widget.AdapterView;

/**
 * An episode picked in the episode list (variety and documentary videos) plays, and the panel
 * closes.
 */
class EpisodeListItemClickListener extends ListenerBase implements AdapterView.OnItemClickListener {

	EpisodeListItemClickListener(MoviePlayer player) {
		super(player);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		playEpisode(player.episodeGroup * 60 + position);
		player.episodesAdapter.notifyDataSetChanged();
		player.removeEpisodePanel();
	}
}
