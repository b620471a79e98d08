package com.obvivex.video.activity.lib;

import android.view.View;

/** Hides the player's first-run guide layer on a tap. */
class GuideClickListener implements View.OnClickListener {
	final PlayVideoActivity activity;

	GuideClickListener(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.guideImage.setVisibility(View.GONE);
	}
}
