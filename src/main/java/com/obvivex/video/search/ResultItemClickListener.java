package com.obvivex.video.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * Result grid: fetches the picked video's detail.
 */
class ResultItemClickListener implements AdapterView.OnItemClickListener {

	final SearchResultActivity activity;

	ResultItemClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SearchResultActivity.access$1100(activity, position);
	}
}
