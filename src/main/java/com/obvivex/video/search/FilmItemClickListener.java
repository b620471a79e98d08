package com.obvivex.video.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * A found film: its information is fetched for the video dialog.
 */
class FilmItemClickListener implements AdapterView.OnItemClickListener {

	final SearchReultActivity activity;

	FilmItemClickListener(SearchReultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.sortIndex = position;
		SearchReultActivity.access$2200(activity, position);
	}
}
