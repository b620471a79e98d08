/*
 * Shows VideoBaseInfo items for a RecExpandableAdapter as poster tiles with title, score and play
 * count. The constructor keeps the given list itself rather than a copy, so edits to it appear on
 * the next redraw. Each bound poster gets a HomeMovieTouchListener that reads this adapter's
 * videos and context fields when touched.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;

class HomeMovieAdapter extends BaseAdapter {
	final RecExpandableAdapter outer;

	HomeMovieAdapter(RecExpandableAdapter outer, Context context,
			ArrayList videos) {
		this.outer = outer;
		this.context = context;
		this.videos = videos;

	}

	Context context;

	ArrayList<VideoBaseInfo> videos;

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the video; callers needing the item must index videos.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LogUtil.d("ChildGridView", "position=" + position);
		HomeMovieViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new HomeMovieViewHolder(outer);
			// A new row is inflated without a parent and its children are cached in a
			// HomeMovieViewHolder kept as the tag.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.home_movie_item_layout, null);
			viewHolder.poster = (ImageView) convertView
					.findViewById(R.id.homeMoviePoster);
			viewHolder.name = (TextView) convertView
					.findViewById(R.id.homeMovieName);
			viewHolder.playAmount = (TextView) convertView
					.findViewById(R.id.homeMoviePlayAmount);
			viewHolder.score = (TextView) convertView
					.findViewById(R.id.homeMovieScore);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HomeMovieViewHolder) convertView.getTag();
		}
		VideoBaseInfo video = videos.get(position);

		String postValue = video.title;
		if (!TextUtils.isEmpty(postValue)) {
			viewHolder.name.setText(postValue);
		}
		if (!TextUtils.isEmpty(video.score)) {
			viewHolder.score.setText(AppUiUtil.getStringScore(video.score));
		} else {
			// Clearing the score keeps a recycled tile from showing the previous item's score; an
			// empty title, by contrast, leaves the old name.
			viewHolder.score.setText("");
		}
		viewHolder.playAmount.setText(ClickUtil.getPlayCount(video.playCount));
		if(TextUtils.isEmpty(video.lpic)){
			viewHolder.poster.setImageResource(R.drawable.movie_default_bg);
		}else{
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, 
					viewHolder.poster, video.lpic,true);
		}
		// Made anew on each bind so it matches the tile's current position.
		viewHolder.poster.setOnTouchListener(new HomeMovieTouchListener(this,position,video));

		return convertView;
	}

}
