/*
 * Caches the poster, name, play count and score views of one home movie tile.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class HomeMovieViewHolder {
	ImageView poster;
	final RecExpandableAdapter outer;
	HomeMovieViewHolder(RecExpandableAdapter outer){
		this.outer = outer;
	}
	TextView name;
	TextView playAmount,score;
}
