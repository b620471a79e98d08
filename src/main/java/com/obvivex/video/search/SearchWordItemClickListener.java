package com.obvivex.video.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * A hot word: searched at once, kept in the search history.
 */
class SearchWordItemClickListener implements AdapterView.OnItemClickListener {

	final SRFnameStrsActivity activity;

	SearchWordItemClickListener(SRFnameStrsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.searchKeyword = (String) parent.getItemAtPosition(position);
		activity.fromSearchWords = true;
		activity.sortMode = "A";
		SRFnameStrsActivity.access$2600(activity, 0);
		activity.hideSearchRecommendPanel();
		SRFnameStrsActivity.access$1700(activity, activity.searchCategory, false);
		activity.QuerySearchKey();
		if (activity.searchKeys == null || activity.SameString(activity.searchKeyword, activity.searchKeys)) {
			activity.InsertData(activity.searchKeyword);
		}
	}
}
