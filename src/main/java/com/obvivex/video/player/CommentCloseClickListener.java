package com.obvivex.video.player;

import android.view.View;

/**
 * The comment panel's title bar closes the panel.
 */
class CommentCloseClickListener implements View.OnClickListener {
	final MoviePlayer player;

	CommentCloseClickListener(MoviePlayer player) {
		this.player = player;
	}

	public void onClick(View v) {
		player.removeCommentPanel();
	}
}
