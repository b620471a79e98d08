package com.obvivex.video.detail;

import android.view.View;

/**
 * The delete confirmation's OK: closes it and tells the panel's callback the item is deleted.
 */
class ConfirmDeleteListener implements View.OnClickListener {
	private final Introductions introductions;

	ConfirmDeleteListener(Introductions introductions) {
		this.introductions = introductions;
	}

	@Override
	public void onClick(View v) {
		introductions.deleteDialogLayout.setVisibility(View.GONE);
		introductions.contentLayout.setVisibility(View.VISIBLE);
		introductions.footerLayout.setVisibility(View.VISIBLE);
		if (introductions.deleteCallback != null)
			introductions.deleteCallback.itemDeleted();
	}
}
