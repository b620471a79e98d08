/*
 * Shows VideoInfo entries as poster rows with a title, a formatted score and a play count, and
 * loads the poster image when a URL is present. Each bound poster gets a MovieTouchListener, which
 * dims the image while it is pressed and opens the detail screen on release. The adapter's
 * clickEnabled flag is shared with that listener and limits navigation to once per press. setData
 * replaces the list and redraws.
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
import com.obvivex.video.entities.VideoInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class MovieAdapter extends BaseAdapter{
	Context context;
	private ArrayList<VideoInfo> movies = null;
	private LayoutInflater inflater = null;
	
	/**
	 * Written by MovieTouchListener: set on an ACTION_DOWN that is not a fast repeat, and cleared
	 * after the detail screen is launched.
	 */
	boolean clickEnabled = true;

	public MovieAdapter(Context context){
		this.context = context;
		movies = new ArrayList<VideoInfo>();
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return movies.size();
	}

	@Override
	public Object getItem(int position) {
		return movies.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position,  View convertView, ViewGroup arg2) {
		MovieViewHolder holder = null;
		// A recycled row brings its holder in the view tag, so findViewById runs only once per
		// row.
		if (convertView == null) {
			holder = new MovieViewHolder(this);
			convertView = inflater.inflate(R.layout.home_movie_item_layout, null);
			holder.poster = (ImageView) convertView.findViewById(R.id.homeMoviePoster);
			holder.name = (TextView) convertView.findViewById(R.id.homeMovieName);
			holder.playAmount = (TextView) convertView.findViewById(R.id.homeMoviePlayAmount);
			holder.score = (TextView) convertView.findViewById(R.id.homeMovieScore);
			convertView.setTag(holder);
		}else {
			holder = (MovieViewHolder) convertView.getTag();
		}
		VideoInfo vinfo = movies.get(position);
		String title = vinfo.title;
		// An empty title leaves the old text in a recycled row, while an empty score is blanked.
		if (!TextUtils.isEmpty(title)) {
			holder.name.setText(title);
		}
		if (!TextUtils.isEmpty(vinfo.score)) {
			holder.score.setText(AppUiUtil.getStringScore(vinfo.score));
		} else {
			holder.score.setText("");
		}
		holder.playAmount.setText(ClickUtil.getPlayCount(vinfo.playCount));
		// With no image URL the default background is set directly; otherwise ImageLoader2
		// receives it as the placeholder.
		if (TextUtils.isEmpty(vinfo.bpic)) {
			holder.poster.setImageResource(R.drawable.movie_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, holder.poster, vinfo.bpic, true);
		}
		// A new listener is attached on each bind and carries this row's VideoInfo, so a recycled
		// poster opens the movie it now shows.
		holder.poster.setOnTouchListener(new MovieTouchListener(this,position,vinfo));
		return convertView;
	}
	
	/**
	 * Copies the items into the adapter's own list; a null argument empties it.
	 */
	public void setData(List<VideoInfo> datas){
		movies.clear();
		if (datas != null) {
			movies.addAll(datas);
		}
		notifyDataSetChanged();
	}

}
