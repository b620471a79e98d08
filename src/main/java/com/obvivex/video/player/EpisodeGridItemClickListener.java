package com.obvivex.video.player;

import android.view.View;
import android.widget.AdapterView;

/**
 * An episode picked in the episode grid plays, and the panel closes.
 */
class EpisodeGridItemClickListener extends ListenerBase implements AdapterView.OnItemClickListener {

	EpisodeGridItemClickListener(MoviePlayer player) {
		super(player);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		playEpisode(player.episodeGroup * 60 + position);
		player.episodesAdapter.notifyDataSetChanged();
		player.removeEpisodePanel();
	}
}
