/*
 * Lists TvSource entries by name and draws each name in one color when its flag is set and another
 * otherwise, so flagged sources stand out. setData copies the given entries in and redraws; null
 * keeps the current entries. Rows reuse their inflated view through a TvSourceViewHolder2 kept in
 * the view tag.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.ArrayList;

public class TvSourceAdapter2 extends ArrayAdapter<TvSource> {
	private LayoutInflater inflater = null;
	private Context context;
	/**
	 * Backing list read by getCount, getItem and getView in place of ArrayAdapter's own storage.
	 */
	private ArrayList<TvSource> items;
	private static final int ITEM_LAYOUT = R.layout.video_detail_tv_source_item;

	public TvSourceAdapter2(Context context) {
		super(context, ITEM_LAYOUT);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<TvSource>();
	}

	public int getCount() {
		return items.size();
	}

	public TvSource getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TvSourceViewHolder2 holder = null;
		// Only a new row is inflated and searched for its text view; a recycled row brings its
		// holder in its tag.
		if (convertView == null) {
			holder = new TvSourceViewHolder2(this);
			convertView = inflater.inflate(ITEM_LAYOUT, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.videoDetailTVSourceItemName);
			convertView.setTag(holder);
		} else {
			holder = (TvSourceViewHolder2) convertView.getTag();
		}
		holder.nameView.setText(items.get(position).name);
		// Both branches set a color, so a recycled row never keeps the previous entry's color.
		if(items.get(position).flag){
			holder.nameView.setTextColor(Color.parseColor("#1786ff"));
		}else{
			holder.nameView.setTextColor(Color.parseColor("#2b2b2b"));
		}
		return convertView;
	}

	public void setData(ArrayList<TvSource> data) {
		// Null is ignored, but the view is still notified.
		if (data != null) {
			items.clear();
			items.addAll(data);
		}
		notifyDataSetChanged();
	}

}
