/*
 * Caches a VideoSourceAdapter row's label view, stored as the row tag.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

class VideoSourceViewHolder {

	final VideoSourceAdapter videoSourceAdapter;

	VideoSourceViewHolder(VideoSourceAdapter videoSourceAdapter) {
		this.videoSourceAdapter = videoSourceAdapter;
	}

	TextView nameView;
}
