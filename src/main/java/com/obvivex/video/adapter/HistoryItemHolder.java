/*
 * Caches a history grid cell's child views so HistoryGridAdapter can rebind a recycled cell
 * without looking them up again.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class HistoryItemHolder {
	final HistoryExpandableAdapter adapter;
	TextView playAmount;

	TextView title;
	ImageView deleteIcon;
	ImageView stateIcon;

	ImageView poster;

	ImageView deleteViewIcon;

	HistoryItemHolder(HistoryExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
