/*
 * Caches an EpisodeSourceListAdapter row's label view, kept as the row's tag.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

class EpisodeSourceListViewHolder {

	final EpisodeSourceListAdapter episodeSourceAdapter;

	EpisodeSourceListViewHolder(EpisodeSourceListAdapter episodeSourceAdapter) {
		this.episodeSourceAdapter = episodeSourceAdapter;
	}

	TextView nameView;
}
