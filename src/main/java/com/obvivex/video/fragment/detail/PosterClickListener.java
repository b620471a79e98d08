/*
 * Attached to the poster image by VideoDetailsFragment.initViews; the fragment reference it keeps
 * is never read by onClick.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;
import android.view.View.OnClickListener;

class PosterClickListener implements OnClickListener {
	private final VideoDetailsFragment outer;

	PosterClickListener(VideoDetailsFragment videoDetailsFragment) {
		this.outer = videoDetailsFragment;
	}

	@Override
	public void onClick(View arg0) {
		// Clicking the poster does nothing
	}
}
