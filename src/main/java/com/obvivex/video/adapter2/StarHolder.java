/*
 * Holds the poster, name and region views of one star row for reuse.
 */
package com.obvivex.video.adapter2;

import android.widget.ImageView;
import android.widget.TextView;

class StarHolder {
	ImageView poster;
	TextView nameView;
	TextView regionView;

	final StarAdapter owner;

	StarHolder(StarAdapter owner) {
		this.owner = owner;
	}
}
