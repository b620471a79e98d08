package com.obvivex.video.player;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoExpendInfo;

import java.util.List;

/**
 * The video's episodes in the older player: kept as its source list, grouped by 60 into the
 * range gallery, the first range in the episode grid and list.
 */
class ExpendListCallback implements DataCallBack<VideoExpendInfo> {
	final PlayerActivity player;

	ExpendListCallback(PlayerActivity player) {
		this.player = player;
	}

	public void onDataCallBack(boolean success, List<VideoExpendInfo> list) {
		if (!success || list == null || list.isEmpty()) {
			return;
		}
		player.sourceList = list;
		PlayerActivity.callBuildEpisodeList(player, list);
		player.episodeGroup = 0;
		if (player.galleryAdapter == null) {
			player.galleryAdapter = new TeleAdapter(player, PlayerActivity.classId);
		}
		player.galleryAdapter.setItemList(player.episodeRanges);
		if (player.episodeAdapter == null) {
			player.episodeAdapter = new EpisodesSelectAdapter(player, PlayerActivity.classId);
		}
		player.episodeAdapter.setItemList(player.episodeInfos);
		player.episodeAdapter.setSelectedFlags(0, false);
		PlayerActivity.callSetEpisodeSelected(player, player.episode, true);
		player.ready = true;
	}
}
