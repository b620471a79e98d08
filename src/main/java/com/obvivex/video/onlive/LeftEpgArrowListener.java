package com.obvivex.video.onlive;

import android.view.KeyEvent;
import android.view.View;

/** The Enter panel's arrows move the gallery one group left or right. */
class LeftEpgArrowListener implements View.OnClickListener {
	final Hdmiin_left_epg panel;

	LeftEpgArrowListener(Hdmiin_left_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		int keyCode = v == panel.leftArrow ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
		panel.gallery.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}
}
