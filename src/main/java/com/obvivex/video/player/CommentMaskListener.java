package com.obvivex.video.player;

import android.view.View;

/**
 * A touch outside the comment panel closes it.
 */
class CommentMaskListener implements View.OnClickListener {
	final RemoteControlActivity activity;

	CommentMaskListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		RemoteControlActivity.getCommentPanel(activity).setVisibility(View.GONE);
	}
}
