package com.obvivex.video.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The older search screens' word grid: the hot words of a category.
 */
class SearchCallbackHelper extends BaseAdapter {

	private final Context context;

	private final String[] words;

	SearchCallbackHelper(Context context, String[] words) {
		this.context = context;
		this.words = words == null ? new String[0] : words;
	}

	@Override
	public int getCount() {
		return words.length;
	}

	@Override
	public Object getItem(int position) {
		return words[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		view.setText(words[position]);
		return view;
	}
}
