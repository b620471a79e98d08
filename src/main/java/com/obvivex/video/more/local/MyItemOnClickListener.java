package com.obvivex.video.more.local;

import android.view.View;

/**
 * Back button of the picture gallery.
 */
class MyItemOnClickListener implements View.OnClickListener {
	final LocalImgActivity activity;

	MyItemOnClickListener(LocalImgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
