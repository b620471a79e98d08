package com.obvivex.video.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the main menu's play source dialog: one source name each.
 */
class PlayListAdapter extends BaseAdapter {
	final MenuActivity activity;
	final List<Object> items = new ArrayList<Object>();

	PlayListAdapter(MenuActivity activity) {
		this.activity = activity;
	}

	void addItems(List<?> names) {
		if (names != null)
			items.addAll(names);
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
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
		view.setText(String.valueOf(items.get(position)));
		view.setPadding(20, 12, 20, 12);
		return view;
	}
}
