/*
 * Shows a list of strings with one highlighted choice. setData loads the strings and redraws, and
 * setSelectItem stores the chosen string and redraws. getView reuses rows through
 * EpisodeSourceListViewHolder and paints the matching row in AppPreferences.colorString and the
 * rest in dark gray.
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
public class EpisodeSourceListAdapter extends ArrayAdapter<String>{

	private Context context 				= null;

	private static final int layoutRes 		= LayoutIds.video_detail_episodes_source_item;//列表项布局
	
	private ArrayList<String> items 		= null;
	
	/**
	 * Matched against each item with equals, so every duplicate of the chosen string is
	 * highlighted.
	 */
	private String selectedItem				= "";
	
	private LayoutInflater inflater			= null;
	
	public EpisodeSourceListAdapter(Context context) {
		super(context, layoutRes);
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		items = new ArrayList<String>();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EpisodeSourceListViewHolder holder = null;
		if (null == convertView) {
			holder = new EpisodeSourceListViewHolder(this);
			convertView = inflater.inflate(layoutRes, null);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.videoDetailEpisodesItemName);
			convertView.setTag(holder);
		} else {
			holder = (EpisodeSourceListViewHolder) convertView.getTag();
		}
		// Setting the color in both branches clears any highlight a recycled row carried. An
		// unparsable colorString makes Color.parseColor throw while drawing.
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
	 * Passing null leaves the adapter empty. Items are copied into the adapter's own list, so
	 * later edits to the argument don't change what is shown.
	 */
	public void setData(ArrayList<String> list) {
		items.clear();
		if (list != null) {
			items.addAll(list);
		}
		this.notifyDataSetChanged();
	}

}
