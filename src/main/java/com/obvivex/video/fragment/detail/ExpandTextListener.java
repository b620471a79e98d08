package com.obvivex.video.fragment.detail;

import android.text.TextUtils;
import android.view.View;

/**
 * While expanded is true the text is shown truncated to four lines with an ellipsis. A click
 * switches between the full text and that truncated view.
 */
class ExpandTextListener implements View.OnClickListener {

	boolean expanded;
	final CommentFragment fragment;

	ExpandTextListener( CommentFragment fragment) {
		expanded = true;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (expanded) {
			fragment.descriptionText.setEllipsize(null);
			expanded = false;
			fragment.descriptionText.setSingleLine(expanded);
		} else {
			expanded = true;
			fragment.descriptionText.setEllipsize(TextUtils.TruncateAt.END);
			fragment.descriptionText.setLines(4);
		}
	}
}
