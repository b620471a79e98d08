package com.obvivex.video.player;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back on the exit panel closes the panel and playing goes on.
 */
class ControlKeyListener implements View.OnKeyListener {
	final MoviePlayer player;

	ControlKeyListener(MoviePlayer player) {
		this.player = player;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		if (event.getAction() == KeyEvent.ACTION_UP) {
			player.removeControlPanel();
		}
		return true;
	}
}
