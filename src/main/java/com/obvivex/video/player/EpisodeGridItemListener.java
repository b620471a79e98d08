package com.obvivex.video.player;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.VideoExpendInfo;

import java.util.ArrayList;

/**
 * A range tab of the episode panel (60 episodes each) shows that range's episodes.
 */
class EpisodeGridItemListener implements AdapterView.OnItemClickListener {
	final RemoteControlActivity activity;

	EpisodeGridItemListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.episodeList == null) {
			return;
		}
		activity.teleAdapter.setSelectedFlags(activity.pageIndex, false);
		activity.teleAdapter.setSelectedFlags(position, true);
		activity.teleAdapter.notifyDataSetChanged();
		activity.pageIndex = position;
		int start = position * 60;
		int end = Math.min(start + 60, activity.episodeList.size());
		activity.episodeInfos = new ArrayList<VideoExpendInfo>(activity.episodeList.subList(start, end));
		activity.episodesAdapter.setItemList(activity.episodeInfos);
		activity.episodesAdapter.setSelectedFlags(0, false);
		RemoteControlActivity.callSelectEpisodeItem(activity, activity.episode, true);
		activity.episodesAdapter.notifyDataSetChanged();
	}
}
