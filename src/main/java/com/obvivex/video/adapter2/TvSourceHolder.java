/*
 * Holds the label view of one numbered source row for reuse.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

class TvSourceHolder {
	TextView nameView;

	final TvSourceAdapter2 owner;

	TvSourceHolder(TvSourceAdapter2 owner) {
		this.owner = owner;
	}

}
