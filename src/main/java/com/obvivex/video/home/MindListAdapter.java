/*
 * Turns a list of string-keyed maps into rows of the home_mind_item layout, reading each row's
 * icon, title and trailing image from its map. A boolean flag per position is set through
 * setSelectedFlags, and getView checks it to swap the trailing image for a selection background.
 * The flag accessors wrap positions modulo the item count, so a position of -1 or one just past
 * the end maps back into the list.
 */
package com.obvivex.video.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MindListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Kept by reference, not copied, so clear() also empties the list the caller passed in.
	 */
	private ArrayList<HashMap<String, Object>> items;
	private int displayType;
	private String[] keys;
	private int[] viewIds;
	private boolean[] selectedFlags;
	/**
	 * Minimum size of each adapter's flag array. Positions are wrapped by getPosition before they
	 * index it.
	 */
	private static int flagCapacity = 40;

	public MindListAdapter(Context context, ArrayList<HashMap<String, Object>> items, int displayType, String[] keys, int[] viewIds) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.displayType = displayType;
		this.keys = keys;
		this.viewIds = viewIds;
		// Sized to at least flagCapacity: a 12-item list gets 40 slots and a 50-item list gets 50
		// slots.
		this.selectedFlags = new boolean[Math.max(flagCapacity, items.size())];
		
		initFlags();
	}

	public void clear() {
		items.clear();
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Wraps the position into the range of the item list
	 * @param position : 当前position
	 * @return : 当前要取的position
	 */
	public int getPosition(int position) {
		// Example with 5 items: position -1 gives (-1+5)%5 = 4 and position 7 gives 12%5 = 2. An
		// empty list always yields 0.
		return (items.size() == 0) ? 0 : (position + items.size()) % items.size();
	}

	public boolean getSelectedFlags(int position) {
		position = getPosition(position);
		return selectedFlags[position];
	}

	/**
	 * Get view method
	 * @param position : view position
	 * @param convertView : this maybe is my sub view
	 * @param parent : parent view object
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = LayoutInflater.from(context).inflate(R.layout.home_mind_item, null);
		ImageView icon = (ImageView) rowView.findViewById(R.id.mind_item_class_id);
		TextView title = (TextView) rowView.findViewById(R.id.mind_item_des_id);
		ImageView moreItem = (ImageView) rowView.findViewById(R.id.mind_item_more);
		ImageView arrow = (ImageView) rowView.findViewById(R.id.mind_itme_email);
		
		// Each map needs "title" plus Integer resource ids under "icon" and "img". If one of these
		// is missing, toString or the unboxing casts below throw.
		String itemTitle = items.get(position).get("title").toString();
		icon.setBackgroundResource((Integer) items.get(position).get("icon"));
		title.setText(items.get(position).get("title").toString());

		// The arrow appears only for titles with these two suffixes; other rows keep the layout's
		// own visibility for it.
		if (itemTitle.endsWith("微博关注") || itemTitle.endsWith("经典排行")) {
			arrow.setVisibility(View.VISIBLE);
		}
		
		moreItem.setBackgroundResource((Integer) items.get(position).get("img"));
		// A selected row overrides the per-item image set just above.
		if (getSelectedFlags(position)) {
			moreItem.setBackgroundResource(R.drawable.select_item_bg);
		}
		return rowView;
	}

	public void initFlags() {
		for (int i = 0; i < items.size(); i++) {
			selectedFlags[i] = false;
		}
	}

	public void setSelectedFlags(int position, boolean flags) {
		position = getPosition(position);
		selectedFlags[position] = flags;
	}

}
