package com.obvivex.video.detail;

import android.view.View;

/**
 * The star section's "more" button and text: loads the star pages again unless a load runs.
 */
class MoreClickListener implements View.OnClickListener {
	private final StarShow starShow;

	MoreClickListener(StarShow starShow) {
		this.starShow = starShow;
	}

	@Override
	public void onClick(View v) {
		if (starShow.loading)
			return;
		starShow.loading = true;
		starShow.page++;
		starShow.loadingStarShow();
	}
}
