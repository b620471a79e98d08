package com.obvivex.video.player;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.VideoExpendInfo;

import java.util.ArrayList;

/**
 * A range tab of the episode panel (60 episodes each) shows that range's episodes.
 */
class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
	final MoviePlayer player;

	EpisodeItemClickListener(MoviePlayer player) {
		this.player = player;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (player.episodeList == null) {
			return;
		}
		player.teleAdapter.setSelectedFlags(player.episodeGroup, false);
		player.teleAdapter.setSelectedFlags(position, true);
		player.teleAdapter.notifyDataSetChanged();
		player.episodeGroup = position;
		int start = position * 60;
		int end = Math.min(start + 60, player.episodeList.size());
		player.currentEpisodes = new ArrayList<VideoExpendInfo>(player.episodeList.subList(start, end));
		player.episodesAdapter.setItemList(player.currentEpisodes);
		player.episodesAdapter.setSelectedFlags(0, false);
		player.selectEpisode(player.episodeIndex, true);
		player.episodesAdapter.notifyDataSetChanged();
	}
}
