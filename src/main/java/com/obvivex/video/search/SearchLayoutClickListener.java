package com.obvivex.video.search;

import android.view.View;

/**
 * The category row: shows or hides the hot keyword footer.
 */
class SearchLayoutClickListener implements View.OnClickListener {

	final SearchActivity activity;

	SearchLayoutClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.footerLayout.getVisibility() == View.VISIBLE) {
			SearchActivity.access$600(activity);
		} else {
			SearchActivity.access$500(activity);
		}
	}
}
