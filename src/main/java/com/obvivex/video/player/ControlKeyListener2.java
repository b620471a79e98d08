package com.obvivex.video.player;

import android.view.KeyEvent;
import android.view.View;

/**
 * Keys on the top bar's buttons: any key keeps the bar up; Back opens the exit panel, Menu
 * hides the bars.
 */
class ControlKeyListener2 implements View.OnKeyListener {
	final MoviePlayer player;

	ControlKeyListener2(MoviePlayer player) {
		this.player = player;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		MoviePlayer.messageHandler.sleep(MessageHandler.HIDE_CONTROLS, 6000);
		if (event.getAction() != KeyEvent.ACTION_UP) {
			return false;
		}
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			player.removeTopViews();
			MoviePlayer.callShowControlPanel(player);
			return true;
		case KeyEvent.KEYCODE_MENU:
			player.removeTopViews();
			return true;
		default:
			return false;
		}
	}
}
