package com.obvivex.video.onlive;

import android.view.View;

/**
 * "More" opens the hot-show list under the detail, and folds it again.
 */
class MoreButtonClickListener implements View.OnClickListener {

	final TVDialog dialog;

	MoreButtonClickListener(TVDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.listContainer.setVisibility(dialog.listContainer.getVisibility() == View.VISIBLE
				? View.GONE : View.VISIBLE);
	}
}
