/*
 * Each click switches the owner's plot intro text between a four-line ellipsized view and the full
 * text.
 */
package com.obvivex.video.fragment.detail;

import android.text.TextUtils;
import android.view.View;

class DescriptionToggleListener implements View.OnClickListener {
	final VideoDetailFragment owner;
	boolean expanded;

	DescriptionToggleListener(VideoDetailFragment fragment) {
		super();
		owner=fragment;
		// The first click therefore shows the full text.
		expanded = true; // default is short description
	}

	@Override
	public void onClick(View v) {

		if (expanded) {
			// Dropping the ellipsis and single-line mode lets the text show at full length.
			owner.plotIntroView.setEllipsize(null);
			expanded = false;
			owner.plotIntroView.setSingleLine(expanded);
		} else {
			expanded = true;
			owner.plotIntroView.setEllipsize(TextUtils.TruncateAt.END);
			owner.plotIntroView.setLines(4);
		}
	}
}
