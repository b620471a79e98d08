package com.obvivex.video.more.local;

import android.view.View;

/**
 * Back button of the local media screen.
 */
class ButtonClickListener2 implements View.OnClickListener {
	final LocalActivity activity;

	ButtonClickListener2(LocalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
