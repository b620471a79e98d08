/*
 * Toggles the star profile text of StarShowFragment between a collapsed and a full display on each
 * click.
 */
package com.obvivex.video.fragment;

import android.text.TextUtils;
import android.view.View;

class StarContentExpandListener implements View.OnClickListener {

	final StarShowFragment starFragment;
	boolean expanded;

	StarContentExpandListener(StarShowFragment starFragment) {
		this.starFragment = starFragment;
		// Starts true, so the first click is the one that removes the truncation.
		this.expanded = true;
	}

	@Override
	public void onClick(View v) {
		if (expanded) {
			starFragment.starContentView.setEllipsize(null);
			expanded = false;
			// Here expanded is false, so setSingleLine(false) lifts the one-line limit and the
			// full profile wraps.
			starFragment.starContentView.setSingleLine(expanded);
		} else {
			expanded = true;
			starFragment.starContentView.setEllipsize(TextUtils.TruncateAt.END);
			// Restores the collapsed form: exactly four lines tall, ending in an ellipsis.
			starFragment.starContentView.setLines(4);
		}

	}
}
