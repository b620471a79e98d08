package com.obvivex.video.player;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the top bar keeps it up another six seconds.
 */
class TopTouchListener implements View.OnTouchListener {
	final MoviePlayer player;

	TopTouchListener(MoviePlayer player) {
		this.player = player;
	}

	public boolean onTouch(View v, MotionEvent event) {
		MoviePlayer.messageHandler.sleep(MessageHandler.HIDE_CONTROLS, 6000);
		return false;
	}
}
