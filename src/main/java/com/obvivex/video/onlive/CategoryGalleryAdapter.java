package com.obvivex.video.onlive;

import android.view.View;

/** Long press on a channel card of the Back panel: left to the card's own handling. */
class CategoryGalleryAdapter implements View.OnLongClickListener {
	final Hdmiin_back_epg panel;

	CategoryGalleryAdapter(Hdmiin_back_epg panel) {
		this.panel = panel;
	}

	@Override
	public boolean onLongClick(View v) {
		return false;
	}
}
