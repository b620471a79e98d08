/*
 * Supplies banner poster images from a list of PosterVideoInfo, with a default background when an
 * item has no bImage URL. Each bound view gets a PosterClickListener, which reads items by
 * position when tapped, so the list must not change under the bound views. setItem replaces the
 * list but does not redraw.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.PosterVideoInfo;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class PosterAdapter extends ArrayAdapter<PosterVideoInfo>{
	private static final int layoutId = R.layout.home_poster_item_layout;
	private LayoutInflater inflater = null;
	Context context;
	
	/**
	 * Package-visible so PosterClickListener can read the tapped entry. getCount uses this list
	 * instead of the ArrayAdapter storage.
	 */
	ArrayList<PosterVideoInfo> items = null;
		
	public PosterAdapter(Context context) {
		super(context,layoutId);
		this.context = context;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<PosterVideoInfo>();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public PosterVideoInfo getItem(int position) {
		return items.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		PosterViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, null);
			holder = new PosterViewHolder(this);
			holder.poster = (ImageView) convertView.findViewById(R.id.homePosterImg);
			convertView.setTag(holder);
		}else {
			holder = (PosterViewHolder) convertView.getTag();
		}
		// Guards against a position past the end of the list; the view is then returned with its
		// previous image and listener.
		if (items.size() > position) {
			if (TextUtils.isEmpty(items.get(position).bImage)) {
				holder.poster.setImageResource(R.drawable.title_top_default_bg_bg);
			} else {
				ImageLoader2.setDisplayImager(R.drawable.title_top_default_bg_bg, holder.poster,items.get(position).bImage,true);
			}
			// A new listener is attached on each bind, so a recycled view opens the entry at its
			// current position.
			convertView.setOnClickListener(new PosterClickListener(this,position));
		}
		return convertView;
	}
	
	public void setItem(List<PosterVideoInfo> item){
		items.clear();
		if (item != null) {
			items.addAll(item);
		}
	}

}
