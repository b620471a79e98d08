package com.obvivex.video.player;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.VideoExpendInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A range in the range gallery (60 episodes each) shows that range's episodes.
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final PlayerActivity player;

	GalleryItemClickListener(PlayerActivity player) {
		this.player = player;
	}

	@SuppressWarnings("unchecked")
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		player.timerSeconds = 0;
		if (player.sourceList == null) {
			return;
		}
		List<VideoExpendInfo> all = (List<VideoExpendInfo>) player.sourceList;
		player.galleryAdapter.setSelectedFlags(player.episodeGroup, false);
		player.galleryAdapter.setSelectedFlags(position, true);
		player.galleryAdapter.notifyDataSetChanged();
		player.episodeGroup = position;
		int start = position * 60;
		int end = Math.min(start + 60, all.size());
		player.episodeInfos = new ArrayList<VideoExpendInfo>(all.subList(start, end));
		player.episodeAdapter.setItemList(player.episodeInfos);
		player.episodeAdapter.setSelectedFlags(0, false);
		PlayerActivity.callSetEpisodeSelected(player, player.episode, true);
		player.episodeAdapter.notifyDataSetChanged();
	}
}
