/*
 * Toggles a VideoDetailsFragment's plot text between its full length and four lines ending in an
 * ellipsis; because expanded starts as true, the first click shows the full text.
 */
package com.obvivex.video.fragment.detail;

import android.text.TextUtils;
import android.view.View;

class ExpandTextListener implements View.OnClickListener {

	boolean expanded;
	final VideoDetailsFragment fragment;

	ExpandTextListener( VideoDetailsFragment fragment) {
		expanded = true;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (expanded) {
			fragment.plotText.setEllipsize(null);
			expanded = false;
			// expanded is false at this point, so this call is setSingleLine(false), which removes
			// the single-line limit.
			fragment.plotText.setSingleLine(expanded);
		} else {
			expanded = true;
			fragment.plotText.setEllipsize(TextUtils.TruncateAt.END);
			fragment.plotText.setLines(4);
		}
	}
}
