/*
 * Shows a string array of search keywords in a grid, one inflated search_hot_key_item view per
 * cell. A KeyWordViewHolder stored in each view's tag provides the text view.
 */
package com.obvivex.video.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.R;

public class KeyWordTextAdapter extends BaseAdapter {

	private Context context;
	private KeyWordViewHolder holder;
	private String[] keyWords;

	public KeyWordTextAdapter(Context context) {
		this.context = context;
		// Starts with an empty array so that getCount returns 0 before any keywords arrive.
		this.keyWords = new String[0];
	}

	public void setSearchKeyWords(String[] keys) {
		// A null array is ignored, so keyWords is never null and getCount never fails.
		if (keys != null) {
			this.keyWords = keys;
		}
	}

	@Override
	public int getCount() {
		return keyWords.length;
	}

	@Override
	public Object getItem(int position) {
		// Throws for a position outside the array, as plain array indexing does.
		return keyWords[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.search_hot_key_item, null);
			// The holder field is overwritten on every call, so it only ever refers to the row
			// currently being bound.
			holder = new KeyWordViewHolder(this, view);
			view.setTag(holder);
		} else {
			holder = (KeyWordViewHolder) convertView.getTag();
		}

		if (keyWords != null) {
			TextView textView = holder.getTextView();
			textView.setText(keyWords[position]);
		}

		return view;
	}
}
