/*
 * Caches the child views of a HistoryAdapter row so a recycled row can be rebound without repeated
 * lookups.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
	final HistoryAdapter adapter;

	TextView subtitle;
	TextView title;
	ImageView poster;
	ImageView checkIcon;
	ImageView stateIcon;
	ImageView channelLogo;

	ItemViewHolder(HistoryAdapter adapter) {
		this.adapter = adapter;
	}
}
