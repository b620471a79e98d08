/*
 * Caches the poster and three text views of one recommended programme row for reuse.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RecommendEpgViewHolder {
	final RecommendEpgAdapter adapter;
	
	RecommendEpgViewHolder(RecommendEpgAdapter adapter) {
		this.adapter=adapter;
	}
	
	ImageView poster;
	 TextView name;
     TextView director;
     TextView actor;		
}
