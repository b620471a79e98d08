/*
 * Caches a news row's views in its tag; HomeNewsAdapter fills only poster, name and playAmount,
 * and the holder references the outer expandable adapter.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class HomeNewsViewHolder {
	final HomeRecExpandableAdapter parent;
	RelativeLayout bottomLayout;
	LinearLayout container;
	TextView label;
	ImageView poster;
	TextView name;
	TextView playAmount;
	RelativeLayout topLayout;
	TextView subtitle;

	HomeNewsViewHolder(HomeRecExpandableAdapter parent) {
		this.parent = parent;
	}
}
