/*
 * Caches an EpisodeAdapter row's label view, stored as the row tag.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

class EpisodeViewHolder {

	final EpisodeAdapter episodeAdapter;

	EpisodeViewHolder(EpisodeAdapter episodeAdapter) {
		this.episodeAdapter = episodeAdapter;
	}

	TextView nameView;
}
