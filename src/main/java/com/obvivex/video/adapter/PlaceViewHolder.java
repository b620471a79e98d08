/*
 * Caches one place row's text view in the row's tag for reuse.
 */
package com.obvivex.video.adapter;

import android.widget.TextView;

class PlaceViewHolder {
	final PlaceAdapter adapter;

	PlaceViewHolder(PlaceAdapter adapter) {
		this.adapter=adapter;
	}
		TextView placeText; //城市
	}
