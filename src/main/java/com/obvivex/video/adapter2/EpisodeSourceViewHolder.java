/*
 * Caches an EpisodeSourceAdapter row's label view, kept as the row's tag for reuse.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

class EpisodeSourceViewHolder {

	final EpisodeSourceAdapter episodeSourceAdapter;

	EpisodeSourceViewHolder(EpisodeSourceAdapter episodeSourceAdapter) {
		this.episodeSourceAdapter = episodeSourceAdapter;
	}

	TextView nameView;
}
