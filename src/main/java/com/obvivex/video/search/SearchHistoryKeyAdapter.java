package com.obvivex.video.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The stored search words, newest first.
 */
class SearchHistoryKeyAdapter extends BaseAdapter {

	private final Context context;

	private String[] keys;

	SearchHistoryKeyAdapter(Context context) {
		this.context = context;
	}

	public void setStringArray(String[] keys) {
		this.keys = keys;
	}

	@Override
	public int getCount() {
		return keys == null ? 0 : keys.length;
	}

	@Override
	public Object getItem(int position) {
		return keys[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		view.setText(keys[position]);
		return view;
	}
}
