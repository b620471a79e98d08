package com.obvivex.video.onlive;

import android.view.View;

/** "Continue": the Back panel closes and the HDMI input plays on. */
class ContinuePlayListener implements View.OnClickListener {
	final Hdmiin_back_epg panel;

	ContinuePlayListener(Hdmiin_back_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		panel.hideView();
	}
}
