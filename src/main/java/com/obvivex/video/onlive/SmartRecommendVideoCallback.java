package com.obvivex.video.onlive;

import android.view.View;

/** A left entry of the Menu panel clicked: on to its page on the right. */
class SmartRecommendVideoCallback implements View.OnClickListener {
	final Hdmiin_menu_epg panel;

	SmartRecommendVideoCallback(Hdmiin_menu_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.onRightFocus();
	}
}
