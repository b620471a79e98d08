package com.obvivex.video.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * Search history list: searches again for the picked words.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {

	final SearchActivity activity;

	HistoryItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object key = parent.getItemAtPosition(position);
		if (key != null) {
			SearchButtonClickListener.search(activity, key.toString());
		}
	}
}
