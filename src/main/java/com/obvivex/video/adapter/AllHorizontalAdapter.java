/*
 * Shows a horizontal list of tag values, drawing the one whose text equals the chosen value in
 * blue and the rest in dark grey. setData replaces the backing list and setSelectItem changes the
 * chosen value, and both redraw the list. Rows are recycled through an AllHorizontalHolder kept in
 * each view's tag.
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
import com.obvivex.video.entities.FeatureSecondTag;

import java.util.ArrayList;

/**
 * 横向列表所用Adapter
 */
public class AllHorizontalAdapter extends ArrayAdapter<String>{
	private Context context;
	private static final int layoutId = R.layout.all_horizontal_item;
	private ArrayList<FeatureSecondTag> items = null;
	private String selectedValue = "";
	private LayoutInflater inflater = null;
	
	public AllHorizontalAdapter(Context context) {
		// Only the context and layout go to the superclass; the rows come from items through the
		// overridden count and item methods.
		super(context, layoutId);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = new ArrayList<FeatureSecondTag>();
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public String getItem(int position) {
		// Exposes the tag's text rather than the tag itself, which matches the
		// ArrayAdapter<String> type.
		return items.get(position).value;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AllHorizontalHolder holder;
		if (convertView == null) {
			holder = new AllHorizontalHolder(this);
			convertView = this.inflater.inflate(R.layout.all_horizontal_item, null);
			holder.textView = (TextView) convertView.findViewById(R.id.allHorizontalName);
			convertView.setTag(holder);
		} else {
			holder = (AllHorizontalHolder) convertView.getTag();
		}
		// Matching is by text, so two tags with the same value are both highlighted.
		if(selectedValue.equals(items.get(position).value.toString())){
			holder.textView.setTextColor(Color.parseColor("#1786ff"));
		}else {
			holder.textView.setTextColor(Color.parseColor("#2b2b2b"));
		}
		holder.textView.setText(items.get(position).value.toString());
		return convertView;
	}
	
	public void setData(ArrayList<FeatureSecondTag> data){
		this.items.clear();
		// A null argument leaves the list empty.
		if(data != null){
			this.items.addAll(data);
		}
		notifyDataSetChanged();
	}
	
	public void setSelectItem(String selectedValue){
		this.selectedValue = selectedValue;
		notifyDataSetChanged();
	}
}
