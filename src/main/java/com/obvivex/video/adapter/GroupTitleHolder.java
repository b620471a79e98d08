/*
 * Holds one group title TextView plus a reference to its owning adapter.
 */
package com.obvivex.video.adapter;

import android.widget.TextView;

class GroupTitleHolder {
	final RecommendExpandableAdapter2 owner;
	TextView textView;
	GroupTitleHolder(RecommendExpandableAdapter2 owner) {
		this.owner = owner;
	}
}
