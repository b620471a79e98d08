/*
 * Fills one group's option grid inside FilterExpandableAdapter. Each option text is shown in the
 * selected or normal colour, read from the parent's selectedStates under that group's name. Each
 * label gets a FilterOptionClickListener that sends taps back to the parent, whose redraw rebuilds
 * this grid.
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

class FilterOptionAdapter extends BaseAdapter{
	final FilterExpandableAdapter expandAdapter;

	private Context context;
	
	/**
	 * The same array as the group's valuesArray, so positions here match the indexes that
	 * selectOption walks.
	 */
	String[] values;

	int groupIndex;

	FilterOptionAdapter(FilterExpandableAdapter expandAdapter,Context ctx, String[] values,int groupIndex){
		super();
		this.expandAdapter = expandAdapter;
		this.context = ctx;
		this.values = values;
		this.groupIndex = groupIndex;
	}
	
	@Override
	public int getCount() {
		return values.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the option text.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FilterViewHolder holder = null;

		// Recycled cells keep their holder in the view tag, so findViewById runs only once per
		// cell.
		if (convertView == null) {
			holder = new FilterViewHolder(expandAdapter);
			convertView = LayoutInflater.from(context).inflate(R.layout.all_selectexpan_item, null);
			holder.label = (TextView) convertView.findViewById(R.id.allSelectExpanHorizontalName);
			convertView.setTag(holder);
		}else {
			holder = (FilterViewHolder) convertView.getTag();
		}
		
		holder.label.setText(values[position]);
		// Looked up by option text, so the colour depends on the group name and the text rather
		// than on the position.
		if (expandAdapter.selectedStates.get(expandAdapter.groups.get(groupIndex).name).get(values[position])) {
			holder.label.setTextColor(Color.parseColor("#1786ff"));
		} else {
			holder.label.setTextColor(Color.parseColor("#000000"));
		}
		
		// A new listener is attached on each bind, so a recycled label always reports the position
		// it now shows.
		holder.label.setOnClickListener(new FilterOptionClickListener(this,position));
		return convertView;
	}
	
}
