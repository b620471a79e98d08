package com.obvivex.video.player;

import android.view.View;
import android.widget.AdapterView;

/**
 * An episode picked in the episode grid is sent to the renderers.
 */
class EpisodeGridItemListener2 implements AdapterView.OnItemClickListener {
	final RemoteControlActivity activity;

	EpisodeGridItemListener2(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EpisodeListItemListener.playEpisode(activity, activity.pageIndex * 60 + position);
	}
}
