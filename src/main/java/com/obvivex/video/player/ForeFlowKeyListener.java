package com.obvivex.video.player;

import android.view.KeyEvent;
import android.view.View;

/**
 * Keys over the playing video: Back opens the exit panel; Menu or OK opens the episode and action panel.
 */
class ForeFlowKeyListener implements View.OnKeyListener {
	final PlayerActivity player;

	ForeFlowKeyListener(PlayerActivity player) {
		this.player = player;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (event.getAction() == KeyEvent.ACTION_UP) {
				player.removeFloatView();
				player.showControlView();
			}
			return true;
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			if (event.getAction() == KeyEvent.ACTION_UP) {
				player.showFloatView();
				player.startTimer();
			}
			return true;
		default:
			return false;
		}
	}
}
