package com.obvivex.video.player;

import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * The video's episodes: kept as the episode list, grouped by 60 into the range tabs, the first
 * range shown in the episode lists.
 */
class ExpendUrlCallback implements ResponseCallbackHandler {
	final MoviePlayer player;

	ExpendUrlCallback(MoviePlayer player) {
		this.player = player;
	}

	@SuppressWarnings("unchecked")
	public void onSuccess(Object response) {
		if (!(response instanceof List) || ((List<?>) response).isEmpty()) {
			return;
		}
		player.episodeList = (List<VideoExpendInfo>) response;
		MoviePlayer.callBuildEpisodeRanges(player, player.episodeList);
		player.episodeGroup = 0;
		player.teleAdapter.setItemList(player.episodeRanges);
		player.episodesAdapter.setItemList(player.currentEpisodes);
		player.episodesAdapter.setSelectedFlags(0, false);
		player.selectEpisode(player.episodeIndex, true);
	}

	public void onException(Object reason) {
	}
}
