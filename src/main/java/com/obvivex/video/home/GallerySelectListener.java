package com.obvivex.video.home;

import android.view.View;
import android.widget.AdapterView;

/**
 * Home gallery: the shown poster's neighbours load and its dot lights.
 */
class GallerySelectListener implements AdapterView.OnItemSelectedListener {

	final HomeActivity activity;

	GallerySelectListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.lastGalleryPosition = activity.galleryPosition;
		HomeActivity.access$200(activity, position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
