package com.obvivex.video.onlive;

import android.view.View;
import android.widget.AdapterView;

/** Another channel group selected in the Enter panel's gallery: its channels fill the list. */
class GallerySelectListener implements AdapterView.OnItemSelectedListener {
	final Hdmiin_left_epg panel;

	GallerySelectListener(Hdmiin_left_epg panel) {
		this.panel = panel;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (!panel.galleryScrollingEnabled || position == panel.galleryPosition)
			return;
		panel.galleryPosition = position;
		panel.listPosition = 0;
		panel.showTvList(OnliveData.groups.get(position));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
