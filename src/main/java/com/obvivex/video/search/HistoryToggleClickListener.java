package com.obvivex.video.search;

import android.view.View;

/**
 * The history title's icon: shows or hides the search history.
 */
class HistoryToggleClickListener implements View.OnClickListener {

	final SearchActivity activity;

	HistoryToggleClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.historyLayout.getVisibility() == View.VISIBLE) {
			SearchActivity.access$300(activity);
		} else {
			SearchActivity.access$200(activity);
		}
	}
}
