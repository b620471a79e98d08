/*
 * Row holder stored as the view tag, so StarAdapter can reuse the poster ImageView without looking
 * it up again.
 */
package com.obvivex.video.fragment;

import android.widget.ImageView;

class StarViewHolder {
	final StarAdapter owner;
	ImageView posterView;

	StarViewHolder(final StarAdapter starAdapter) {
		owner = starAdapter;
	}
}
