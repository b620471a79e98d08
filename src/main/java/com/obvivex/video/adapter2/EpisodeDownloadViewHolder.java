/*
 * Caches an EpisodeDownloadAdapter row's label view, stored as the row tag.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

class EpisodeDownloadViewHolder {

	final EpisodeDownloadAdapter episodeAdapter;

	EpisodeDownloadViewHolder(EpisodeDownloadAdapter episodeAdapter) {
		this.episodeAdapter = episodeAdapter;
	}

	TextView nameView;
}
