package com.obvivex.video.browser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The names of the files a scan found, in the order found (a position is also the file's index
 * in the screen's path list).
 */
class FileAdapter extends BaseAdapter {

	private final Context context;

	private ArrayList<String> names = new ArrayList<String>();

	FileAdapter(Context context) {
		this.context = context;
	}

	void setFiles(ArrayList<String> names) {
		this.names = names;
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		view.setText(names.get(position));
		return view;
	}
}
