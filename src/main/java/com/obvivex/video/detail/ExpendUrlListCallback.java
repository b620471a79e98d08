package com.obvivex.video.detail;

import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.player.EpisodesSelectAdapter;
import com.obvivex.video.player.TeleAdapter;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * Fills the episode picker with the source's episodes: the page strip ("1-60", "61-120", ...) and
 * the first page of episodes, the current episode marked.
 */
class ExpendUrlListCallback implements ResponseCallbackHandler {
	final Movie_TeleDialog dialog;

	ExpendUrlListCallback(Movie_TeleDialog dialog) {
		this.dialog = dialog;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object response) {
		if (!(response instanceof List)) {
			return;
		}
		List<VideoExpendInfo> episodes = (List<VideoExpendInfo>) response;
		dialog.list = episodes;
		dialog.currentPage = 0;
		dialog.offset = 0;
		if (dialog.expendInfos != null) {
			dialog.expendInfos.clear();
		}
		if (dialog.pageNames != null) {
			dialog.pageNames.clear();
		}
		dialog.loadEpisodes(episodes);
		dialog.teleAdapter = new TeleAdapter(dialog.activity);
		dialog.teleAdapter.setItemList(dialog.pageNames);
		dialog.gv_1.setNumColumns(dialog.pageNames.size());
		dialog.gv_1.setAdapter(dialog.teleAdapter);
		dialog.episodesAdapter = new EpisodesSelectAdapter(dialog.activity, dialog.type);
		dialog.episodesAdapter.setItemList(dialog.expendInfos);
		for (int i = 0; i < dialog.expendInfos.size(); i++) {
			dialog.episodesAdapter.setSelectedFlags(i, false);
		}
		dialog.setEpisodeSelected(dialog.episodeIndex, true);
		if ("E".equals(dialog.type) || "D".equals(dialog.type)) {
			dialog.episodeList.setAdapter(dialog.episodesAdapter);
		} else {
			dialog.gv_SelNumber.setAdapter(dialog.episodesAdapter);
		}
	}

	@Override
	public void onException(Object reason) {
	}
}
