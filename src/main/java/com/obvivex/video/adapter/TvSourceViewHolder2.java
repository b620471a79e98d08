/*
 * Caches the name view of one TvSourceAdapter2 row.
 */
package com.obvivex.video.adapter;

import android.widget.TextView;

class TvSourceViewHolder2 {
	final TvSourceAdapter2 adapter;
	TextView nameView;

	TvSourceViewHolder2(TvSourceAdapter2 adapter) {
		this.adapter = adapter;
	}
}
