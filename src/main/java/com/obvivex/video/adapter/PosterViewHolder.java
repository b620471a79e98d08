/*
 * Holds the poster image of one PosterAdapter row, so a recycled view skips findViewById.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;

class PosterViewHolder{
	final PosterAdapter posterAdapter;

	PosterViewHolder(PosterAdapter posterAdapter){
		this.posterAdapter = posterAdapter;
	}
	
	public ImageView poster;
}
