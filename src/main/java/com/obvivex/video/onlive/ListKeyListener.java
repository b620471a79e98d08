package com.obvivex.video.onlive;

import android.view.KeyEvent;
import android.view.View;

/** Left and right on the Enter panel's channel list move the gallery to the next group. */
class ListKeyListener implements View.OnKeyListener {
	final Hdmiin_left_epg panel;

	ListKeyListener(Hdmiin_left_epg panel) {
		this.panel = panel;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (!panel.galleryScrollingEnabled
				|| (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT))
			return false;
		if (event.getAction() == KeyEvent.ACTION_DOWN)
			panel.gallery.onKeyDown(keyCode, event);
		return true;
	}
}
