/*
 * Holds the six child views of one booking row, so BookingAdapter.getView can refill a recycled
 * row without looking them up again.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class BookingViewHolder {
	final BookingAdapter adapter;
	
	ImageView iconView;
	ImageView cancelView;
	TextView programNameView;
	TextView bookingTimeView;
	TextView bookingNumView;
	TextView channelNameView;
	
	BookingViewHolder(BookingAdapter adapter) {
		this.adapter = adapter;
	}
}
