package com.obvivex.video.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hot keyword grid: searches for the picked keyword.
 */
class HotKeyItemClickListener implements AdapterView.OnItemClickListener {

	final SearchActivity activity;

	HotKeyItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SearchButtonClickListener.search(activity, (String) parent.getItemAtPosition(position));
	}
}
