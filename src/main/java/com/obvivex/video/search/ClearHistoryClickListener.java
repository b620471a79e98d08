package com.obvivex.video.search;

import android.view.View;

/**
 * Clear-history button: empties the stored history and the list showing it.
 */
class ClearHistoryClickListener implements View.OnClickListener {

	final SearchActivity activity;

	ClearHistoryClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SearchActivity.access$100(activity);
		activity.historyKeys = new String[0];
		activity.historyAdapter.setStringArray(activity.historyKeys);
		activity.historyAdapter.notifyDataSetChanged();
		SearchActivity.access$400(activity);
	}
}
