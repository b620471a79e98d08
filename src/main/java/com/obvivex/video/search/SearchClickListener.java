package com.obvivex.video.search;

import android.view.View;

/**
 * The keyword search screen's search button: searches the typed words.
 */
class SearchClickListener implements View.OnClickListener {

	final SearchReultActivity activity;

	SearchClickListener(SearchReultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String text = activity.searchEditText.getText().toString().trim();
		if (text.length() > 0) {
			activity.keyword = text;
			activity.searchTextView.setVisibility(View.VISIBLE);
			activity.searchByKeyword(text, activity.searchType, true);
		}
	}
}
