/*
 * Lists news videos for HomeRecExpandableAdapter: each row shows a HotVideoInfo's title, site name
 * and image, and the image gets a HomeNewsTouchListener for that row. The list is kept by
 * reference, so getCount follows the caller's list.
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
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;

class HomeNewsAdapter extends BaseAdapter {
	final HomeRecExpandableAdapter parent;
	Context context = null;
	ArrayList<HotVideoInfo> newsList = null;

	/**
	 * The raw list is read as HotVideoInfo in getView, so every element must be one.
	 */
	HomeNewsAdapter(HomeRecExpandableAdapter parent, Context context,
			ArrayList newsList) {
		this.parent = parent;
		this.context = context;
		this.newsList = newsList;
	}

	public int getCount() {
		return this.newsList.size();
	}

	public Object getItem(int arg0) {
		// Returns the boxed position, not the entry, so callers index newsList themselves.
		return Integer.valueOf(arg0);
	}

	public long getItemId(int arg0) {
		return arg0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		HomeNewsViewHolder holder;
		if (convertView == null) {
			// The holder belongs to the outer expandable adapter; only poster, name and playAmount
			// are filled here.
			holder = new HomeNewsViewHolder(this.parent);
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.home_news_item_layout, null);
			holder.poster = ((ImageView) convertView.
					findViewById(R.id.homeNewsPoster));
			holder.name = ((TextView) convertView
					.findViewById(R.id.homeNewsName));
			holder.playAmount = ((TextView) convertView
					.findViewById(R.id.homeNewsPlayAmount));
			convertView.setTag(holder);
		} else {
			holder = (HomeNewsViewHolder) convertView.getTag();
		}
		
		HotVideoInfo item = this.newsList.get(position);
		String name = item.title;
		if (!TextUtils.isEmpty(name)) {
			holder.name.setText(name);
		}

		// The site name fills the play-amount view; like the title, an empty value leaves the
		// earlier text.
		String playAmount = item.website_en;
		if (!TextUtils.isEmpty(playAmount)) {
			holder.playAmount.setText(playAmount);
		}

		String posterUrl = item.imageLink;
		if (TextUtils.isEmpty(posterUrl)) {
			holder.poster.setImageResource(R.drawable.news_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.news_default_bg,
					holder.poster, posterUrl, true);
		}
		
		// Replaced on every bind, so the listener's position matches this row.
		holder.poster.setOnTouchListener(new HomeNewsTouchListener(HomeNewsAdapter.this,position));
		return convertView;
	}

}
