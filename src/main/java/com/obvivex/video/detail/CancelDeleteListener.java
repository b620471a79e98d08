package com.obvivex.video.detail;

import android.view.View;

/**
 * The delete confirmation's cancel: closes it and shows the panel again.
 */
class CancelDeleteListener implements View.OnClickListener {
	private final Introductions introductions;

	CancelDeleteListener(Introductions introductions) {
		this.introductions = introductions;
	}

	@Override
	public void onClick(View v) {
		introductions.deleteDialogLayout.setVisibility(View.GONE);
		introductions.contentLayout.setVisibility(View.VISIBLE);
		introductions.footerLayout.setVisibility(View.VISIBLE);
	}
}
