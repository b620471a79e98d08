package com.obvivex.video.onlive;

import android.view.View;

import com.obvivex.video.R;

/** Focus on the Menu panel's left entries: media source or introduction. */
class HdVideoCallback implements View.OnFocusChangeListener {
	final Hdmiin_menu_epg panel;

	HdVideoCallback(Hdmiin_menu_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus)
			return;
		if (v.getId() == R.id.hdmiin_menu_left_mediasource_layout)
			panel.onMediaSourceFocus();
		else if (v.getId() == R.id.hdmiin_menu_left_introduction_layout)
			panel.onIntroductionFocus();
	}
}
