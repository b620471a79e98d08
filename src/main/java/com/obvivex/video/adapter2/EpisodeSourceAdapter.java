/*
 * Lists plain strings as selectable labels. setData copies the strings in, and setSelectItem
 * records which one is chosen and redraws. getView colors the matching row with
 * AppPreferences.colorString and every other row dark gray, reusing rows through
 * EpisodeSourceViewHolder.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

/**
 * 集数切换
 * 
 * 
 */
public class EpisodeSourceAdapter extends ArrayAdapter<String>{

	private Context context 				= null;

	private static final int layoutRes 		= LayoutIds.video_detail_episodes_source_item;//列表项布局
	
	private ArrayList<String> items 		= null;
	
	/**
	 * Compared with each item by string equality, so duplicate strings are all highlighted
	 * together.
	 */
	private String selectedItem				= "";
	
	private LayoutInflater inflater			= null;
	
	public EpisodeSourceAdapter(Context context) {
		super(context, layoutRes);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		items = new ArrayList<String>();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EpisodeSourceViewHolder holder = null;
		if (null == convertView) {
			holder = new EpisodeSourceViewHolder(this);
			convertView = inflater.inflate(layoutRes, null);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.videoDetailEpisodesItemName);
			convertView.setTag(holder);
		} else {
			holder = (EpisodeSourceViewHolder) convertView.getTag();
		}
		// Both branches set a color, so a recycled row never keeps an old highlight. colorString
		// must be a value Color.parseColor accepts, or drawing throws.
		if (selectedItem.equals(items.get(position).toString())) {
			holder.nameView.setTextColor(Color.parseColor(AppPreferences.colorString));
		} else {
			holder.nameView.setTextColor(Color.parseColor("#2b2b2b"));
		}
		holder.nameView.setText(items.get(position).toString());
		return convertView;
	}
	
	@Override
	public String getItem(int position) {
		return items.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return items.size();
	}
	
	public void setSelectItem(String path) {
		this.selectedItem = path;
		this.notifyDataSetChanged();
	}
	
	/**
	 * A null list just empties the adapter. The strings are added to the adapter's own list, so
	 * the caller's list can change afterwards without affecting rows.
	 */
	public void setData(ArrayList<String> list) {
		items.clear();
		if (list != null) {
			items.addAll(list);
		}
		this.notifyDataSetChanged();
	}

}
