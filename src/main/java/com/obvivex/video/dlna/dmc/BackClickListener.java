package com.obvivex.video.dlna.dmc;

import android.view.View;

/**
 * The back button closes the screen.
 */
class BackClickListener implements View.OnClickListener {
	final DMCActivity activity;

	BackClickListener(DMCActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
