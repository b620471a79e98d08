/*
 * Shows a list of place names, coloring the row whose text equals the selected item with a
 * highlight color and every other row with a normal color. The list passed to the constructor is
 * kept by reference, so the adapter reads the caller's list object directly.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.ArrayList;
import java.util.List;

public class PlaceAdapter extends BaseAdapter {

	private Context context;
	
	private List<String> items = new ArrayList<String>();

	/**
	 * Must be set through setSeletedItem before the first row is drawn, because getView calls
	 * equals on it.
	 */
	private String selectedItem;
	
	public PlaceAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlaceViewHolder holder;
		if (convertView == null) {
			holder = new PlaceViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.live_place_item, null);
			holder.placeText = (TextView) convertView
					.findViewById(R.id.livePlaceItem);
			convertView.setTag(holder);
		} else {
			holder = (PlaceViewHolder) convertView.getTag();
		}
		String item = items.get(position);
		holder.placeText.setText(item);
		// Matching is by string equality, so duplicate names are all highlighted.
		if(selectedItem.equals(items.get(position))){
			holder.placeText.setTextColor(Color.parseColor("#1786ff"));
		} else {
			holder.placeText.setTextColor(Color.parseColor("#5e5e5e"));
		}
		return convertView;
	}
	
	/**
	 * Only stores the value; rows show the new highlight the next time getView draws them.
	 */
	public void setSeletedItem(String selectedItem) {
		this.selectedItem = selectedItem;
	}

}
