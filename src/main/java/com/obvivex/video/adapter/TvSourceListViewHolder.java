/*
 * Caches the name view of one TvSourceListAdapter row for reuse.
 */
package com.obvivex.video.adapter;

import android.widget.TextView;

class TvSourceListViewHolder {
	final TvSourceListAdapter adapter;
	TextView nameView;

	TvSourceListViewHolder(TvSourceListAdapter adapter) {
		this.adapter = adapter;
	}
}
