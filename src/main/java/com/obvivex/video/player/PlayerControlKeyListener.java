package com.obvivex.video.player;

import android.view.KeyEvent;
import android.view.View;

/**
 * Back on the exit panel closes it and playing goes on.
 */
class PlayerControlKeyListener implements View.OnKeyListener {
	final PlayerActivity player;

	PlayerControlKeyListener(PlayerActivity player) {
		this.player = player;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		if (event.getAction() == KeyEvent.ACTION_UP) {
			player.removeControlView();
		}
		return true;
	}
}
