package com.obvivex.video.search;

import android.view.View;

/**
 * The lettered search input: getting focus drops text that was only put there to show where a
 * search came from.
 */
class SearchInputFocusListener implements View.OnFocusChangeListener {

	final SRFnameStrsActivity activity;

	SearchInputFocusListener(SRFnameStrsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.clearInputIfPending();
		}
	}
}
