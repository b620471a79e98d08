package com.obvivex.video.adapter;

import android.widget.TextView;

/**
 * Caches the place text view of a recycled PlaceAdapter row.
 */
class PlaceViewHolder {
	final PlaceAdapter adapter;

	PlaceViewHolder(PlaceAdapter adapter2) {
		this.adapter=adapter2;
	}
		TextView placeText; //城市
	}
