/*
 * Feeds a list view with actor names: the caller passes a list of string arrays through addItem,
 * and each row shows element 1 of its array in a freshly inflated item_actor layout.
 */
package com.obvivex.video.onlive;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.ArrayList;

/**
 * 节目人物
 */
public class ActorAdapter extends BaseAdapter {

	private ArrayList<String[]> items;
	private Activity activity;
	
	public ActorAdapter(Activity activity){
		this.activity = activity;
		
	}
	
	public void addItem(ArrayList<String[]> items){
		// Keeps the caller's list itself, so later changes to it show up on the next redraw.
		this.items = items;
	}

	@Override
	public int getCount() {
		// Before addItem is called this returns -1 rather than 0.
		return items == null ? -1 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a new row view.
		View infalte = ((LayoutInflater)activity.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.item_actor, null);
		TextView name = (TextView)infalte.findViewById(R.id.actor_name);
		// Each array needs at least two elements, otherwise this throws
		// ArrayIndexOutOfBoundsException.
		name.setText(items.get(position)[1]);
		return infalte;
	}
}
