package com.obvivex.video.pe;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One sports row's picture and title, kept in the row's tag.
 */
class PeViewHolder {
	ImageView image;
	TextView title;
}
