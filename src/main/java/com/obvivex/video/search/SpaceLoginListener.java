package com.obvivex.video.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * The keyword search screen's hot words: the picked word is searched.
 */
class SpaceLoginListener implements AdapterView.OnItemClickListener {

	final SearchReultActivity activity;

	SpaceLoginListener(SearchReultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.keyword = (String) parent.getItemAtPosition(position);
		activity.typeGridView.setVisibility(View.GONE);
		activity.searchTextView.setVisibility(View.VISIBLE);
		activity.search(activity.mediaType, true);
	}
}
