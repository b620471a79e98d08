package com.obvivex.video.player;

import android.view.View;

/**
 * The comment panel's close button.
 */
class CommentCloseListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	CommentCloseListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		RemoteControlActivity.getCommentPanel(activity).setVisibility(View.GONE);
	}
}
