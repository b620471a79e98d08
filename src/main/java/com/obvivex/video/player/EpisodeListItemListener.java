package com.obvivex.video.player;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.VideoExpendInfo;

import org.json.JSONException;

/**
 * An episode picked in the episode list is sent to the renderers. playEpisode is how any episode
 * (also the next one) is sent: it becomes the current episode, its address and name go into the
 * play parameters and the title, and the panel closes.
 */
class EpisodeListItemListener implements AdapterView.OnItemClickListener {
	final RemoteControlActivity activity;

	EpisodeListItemListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		playEpisode(activity, activity.pageIndex * 60 + position);
	}

	static void playEpisode(RemoteControlActivity activity, int index) {
		if (activity.episodeList == null || index < 0 || index >= activity.episodeList.size()) {
			return;
		}
		RemoteControlActivity.callSelectEpisodeItem(activity, activity.episode, false);
		activity.episode = index;
		RemoteControlActivity.callSelectEpisodeItem(activity, index, true);
		if (activity.episodesAdapter != null) {
			activity.episodesAdapter.notifyDataSetChanged();
		}
		VideoExpendInfo info = activity.episodeList.get(index);
		activity.videoUrl = info.getUrlLink();
		RemoteControlActivity.playerId = info.getmId();
		RemoteControlActivity.subTitle = info.getTitle();
		RCStatic.currentEpisode = index;
		RCStatic.subTitle = info.getTitle();
		try {
			activity.remoteParams.put("videoUrl", activity.videoUrl);
			activity.remoteParams.put("playerId", RemoteControlActivity.playerId);
			activity.remoteParams.put("subTitle", RemoteControlActivity.subTitle);
			activity.remoteParams.put("videoEpisode", index);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.updateTitle();
		if (activity.episodePanel != null) {
			activity.episodePanel.setVisibility(View.GONE);
		}
		activity.playOnRenderers();
	}
}
