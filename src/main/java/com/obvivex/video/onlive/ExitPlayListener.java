package com.obvivex.video.onlive;

import android.app.Activity;
import android.view.View;

/** "Exit": leaves the HDMI-in screen. */
class ExitPlayListener implements View.OnClickListener {
	final Hdmiin_back_epg panel;

	ExitPlayListener(Hdmiin_back_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		((Activity) panel.getContext()).finish();
	}
}
