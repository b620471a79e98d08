/*
 * Caches a TV source row's name view as the row's tag, so TvSourceAdapter.getView can rebind
 * recycled rows.
 */
package com.obvivex.video.adapter;

import android.widget.TextView;

class TvSourceViewHolder {
	TextView nameView ;
	final TvSourceAdapter adapter;
	
	TvSourceViewHolder(TvSourceAdapter adapter){
		this.adapter = adapter;
	}
}
