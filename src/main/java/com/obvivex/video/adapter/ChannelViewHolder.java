/*
 * Holds one HotPlayAdapter row's child views so a recycled row skips repeated lookups. A reference
 * to the owning adapter is kept alongside the views.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ChannelViewHolder {
	
	final HotPlayAdapter adapter;
	TextView titleText;
	TextView subtitleText;
	TextView ratingText;
	ImageView posterImage;
	TextView durationText;
	TextView countText;
	ImageView badgeImage;
	RelativeLayout topLayout;
	RelativeLayout bottomLayout;
	ImageView flagImage;
	
	ChannelViewHolder(HotPlayAdapter hotPlayAdapter) {
		this.adapter = hotPlayAdapter;
		
	}

}
