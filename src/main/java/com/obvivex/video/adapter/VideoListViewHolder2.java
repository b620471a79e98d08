/*
 * Caches one tile's child views for both adapter layouts: the star layout fills poster, name and
 * starIcon, the movie layout every other view.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 集合内部类
 * 
 */
class VideoListViewHolder2 {
	ImageView poster;
	final VideoListAdapter2 outer;
	RelativeLayout scoreLayout;

	VideoListViewHolder2(VideoListAdapter2 outer) {
		this.outer = outer;
	}

	TextView name;
	TextView playAmount, score;
	ImageView starIcon;
	RelativeLayout updateLayout;
	TextView updateName;
	ImageView hotLiveIcon, tvIcon;
}
