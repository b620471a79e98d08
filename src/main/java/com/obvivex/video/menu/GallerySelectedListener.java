package com.obvivex.video.menu;

import android.view.View;
import android.widget.AdapterView;

/**
 * Category gallery of the main menu: the selected category's icon lights up and its videos load.
 */
class GallerySelectedListener implements AdapterView.OnItemSelectedListener {
	final MenuActivity activity;

	GallerySelectedListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.onCategorySelected(view, position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
