package com.obvivex.video.search;

import android.view.View;

/**
 * Clear icon of the search input: empties the input.
 */
class ClearInputClickListener implements View.OnClickListener {

	final SearchActivity activity;

	ClearInputClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchInput.setText("");
	}
}
