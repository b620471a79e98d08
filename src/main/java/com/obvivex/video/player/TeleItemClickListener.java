package com.obvivex.video.player;

import android.view.View;
import android.widget.AdapterView;

/**
 * An episode picked in the episode list (variety and documentary videos) plays.
 */
class TeleItemClickListener implements AdapterView.OnItemClickListener {
	final PlayerActivity player;

	TeleItemClickListener(PlayerActivity player) {
		this.player = player;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PlayerEpisodeItemClickListener.playEpisode(player, player.episodeGroup * 60 + position);
	}
}
