/*
 * Holds the label view of one source row for reuse.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

class SourceNameHolder {
	TextView nameView;

	final SourceNameAdapter owner;

	SourceNameHolder(SourceNameAdapter owner) {
		this.owner = owner;
	}

}
