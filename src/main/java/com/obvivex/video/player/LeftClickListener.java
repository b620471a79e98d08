package com.obvivex.video.player;

import android.view.View;

/**
 * The top bar's left button opens the video's comments.
 */
class LeftClickListener extends ListenerBase {

	LeftClickListener(MoviePlayer player) {
		super(player);
	}

	@Override
	public void onClick(View v) {
		MoviePlayer.callShowCommentPanel(player);
	}
}
