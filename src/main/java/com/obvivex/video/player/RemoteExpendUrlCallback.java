package com.obvivex.video.player;

import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * The video's episodes on the remote screen: kept, grouped by 60 into the range tabs, the first
 * range in the episode lists.
 */
class RemoteExpendUrlCallback implements ResponseCallbackHandler {
	final RemoteControlActivity activity;

	RemoteExpendUrlCallback(RemoteControlActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	public void onSuccess(Object response) {
		if (!(response instanceof List) || ((List<?>) response).isEmpty()) {
			return;
		}
		activity.episodeList = (List<VideoExpendInfo>) response;
		RemoteControlActivity.callBuildEpisodeRanges(activity, activity.episodeList);
		activity.pageIndex = 0;
		activity.teleAdapter = new TeleAdapter(activity);
		activity.teleAdapter.setItemList(activity.episodeRanges);
		activity.episodesAdapter = new EpisodesSelectAdapter(activity, RemoteControlActivity.classId);
		activity.episodesAdapter.setItemList(activity.episodeInfos);
		activity.episodesAdapter.setSelectedFlags(0, false);
		RemoteControlActivity.callSelectEpisodeItem(activity, activity.episode, true);
	}

	public void onException(Object reason) {
	}
}
