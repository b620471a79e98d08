package com.obvivex.video.special.item;

import android.view.View;

/**
 * Back button: closes the special.
 */
class BackClickListener implements View.OnClickListener {

	final SpecialItemActivity activity;

	BackClickListener(SpecialItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
