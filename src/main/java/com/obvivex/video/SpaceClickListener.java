package com.obvivex.video;

import android.view.View;

/**
 * The bottom bar's space button: opens the user's space.
 */
class SpaceClickListener implements View.OnClickListener {

	final ListBaseActivity activity;

	SpaceClickListener(ListBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.switchTab(ActivityTab.MENU_TAB_SPACE);
	}
}
