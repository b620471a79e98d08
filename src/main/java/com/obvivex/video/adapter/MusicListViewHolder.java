/*
 * Caches a chart row's cover, ranking, trend, song and singer views as the row's tag for reuse by
 * MusicListAdapter.getView.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MusicListViewHolder{
	final MusicListAdapter adapter;
	ImageView cover,rankingImg,trendImg;
	TextView songName,singerName;
	MusicListViewHolder(MusicListAdapter adapter){
		this.adapter = adapter;
	}
}
