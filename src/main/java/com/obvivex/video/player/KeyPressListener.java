package com.obvivex.video.player;

import android.view.KeyEvent;
import android.view.View;

/**
 * OK or Enter on the episodes button or the title presses it.
 */
class KeyPressListener implements View.OnKeyListener {
	final RemoteControlActivity activity;

	KeyPressListener(RemoteControlActivity activity) {
		this.activity = activity;
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
			return false;
		}
		if (event.getAction() == KeyEvent.ACTION_UP) {
			v.performClick();
		}
		return true;
	}
}
