package com.obvivex.video.player;

import android.view.KeyEvent;
import android.view.View;

/**
 * Keys on the episode and action panel keep it up another five seconds; Back or Menu closes it.
 */
class FloatKeyListener implements View.OnKeyListener {
	final PlayerActivity player;

	FloatKeyListener(PlayerActivity player) {
		this.player = player;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		player.timerSeconds = 0;
		if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_MENU) {
			return false;
		}
		if (event.getAction() == KeyEvent.ACTION_UP) {
			player.removeFloatView();
		}
		return true;
	}
}
