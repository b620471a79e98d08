/*
 * Caches a TvSourceEpisodeAdapter row's label view, stored as the row tag.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

class TvSourceEpisodeViewHolder {

	final TvSourceEpisodeAdapter tvSourceAdapter;

	TvSourceEpisodeViewHolder(TvSourceEpisodeAdapter tvSourceAdapter) {
		this.tvSourceAdapter = tvSourceAdapter;
	}

	TextView nameView;
}
