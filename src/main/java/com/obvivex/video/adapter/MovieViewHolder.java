/*
 * Holds the poster, title, play-count and score views of one MovieAdapter row, so a recycled row
 * skips findViewById.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MovieViewHolder{
	final MovieAdapter adapter;

	MovieViewHolder(MovieAdapter adapter){
		this.adapter = adapter;
	}
	
	public ImageView poster;
	public TextView name;
	public TextView playAmount;
	public TextView score;

}
