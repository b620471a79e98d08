package com.obvivex.video.more.local;

import android.view.View;

/**
 * Back button of a picture folder's grid.
 */
class BackButtonListener implements View.OnClickListener {
	final LocalImgsActivity activity;

	BackButtonListener(LocalImgsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
