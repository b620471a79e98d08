package com.obvivex.video.onlive;

import android.view.KeyEvent;
import android.view.View;

/** Keys on a channel card of the Back panel: left to the row's own focus moves. */
class VideoGridAdapter implements View.OnKeyListener {
	final Hdmiin_back_epg panel;

	VideoGridAdapter(Hdmiin_back_epg panel) {
		this.panel = panel;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}
}
