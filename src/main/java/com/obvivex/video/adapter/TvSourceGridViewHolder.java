/*
 * Caches the name view of one TvSourceGridAdapter cell so the cell can be reused.
 */
package com.obvivex.video.adapter;

import android.widget.TextView;

class TvSourceGridViewHolder {
	final TvSourceGridAdapter adapter;
	TextView nameView;

	TvSourceGridViewHolder(TvSourceGridAdapter adapter) {
		this.adapter = adapter;
	}
}
