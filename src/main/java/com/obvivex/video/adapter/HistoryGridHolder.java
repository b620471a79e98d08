/*
 * Caches one history grid cell's views, plus the outer HistoryExpandableAdapter2, so
 * HistoryGridAdapter2 can rebind recycled cells.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class HistoryGridHolder {
	final HistoryExpandableAdapter2 adapter;
	ImageView poster;
	ImageView 		typePoster;
	TextView 		playAmount;
	TextView 		name;

	RelativeLayout  updateLayout;
	TextView        updateName;
	HistoryGridHolder(HistoryExpandableAdapter2 adapter) {
		this.adapter = adapter;
	}
	
}
