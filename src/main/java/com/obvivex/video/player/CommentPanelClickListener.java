package com.obvivex.video.player;

import android.view.View;

/**
 * The comment panel's close button.
 */
class CommentPanelClickListener implements View.OnClickListener {
	final MoviePlayer player;

	CommentPanelClickListener(MoviePlayer player) {
		this.player = player;
	}

	public void onClick(View v) {
		player.removeCommentPanel();
	}
}
