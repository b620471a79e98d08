package com.obvivex.video.player;

import android.view.View;

/**
 * The definition button shows or hides the list of definitions.
 */
class DefinitionClickListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	DefinitionClickListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.qualityLayout.setVisibility(
				activity.qualityLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
