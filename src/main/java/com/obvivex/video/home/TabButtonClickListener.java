package com.obvivex.video.home;

import android.view.View;

/**
 * Hot, mood and friends buttons: switch the home tab.
 */
class TabButtonClickListener implements View.OnClickListener {

	final HomeActivity activity;

	TabButtonClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		HomeActivity.access$300(activity, v);
	}
}
