/*
 * Caches a concert row's cover, title and play button views as the row's tag for reuse by
 * MusicConcertAdapter.getView.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MusicConcertViewHolder{
	final MusicConcertAdapter adapter;
	ImageView cover;
	TextView titleView;
	ImageView playButton;
	
	MusicConcertViewHolder(MusicConcertAdapter adapter){
		this.adapter = adapter;
	}

}
