package com.obvivex.video.movie;

import android.view.View;
import android.widget.AdapterView;

/**
 * Film grid: selecting the last film asks for the next page while there is one.
 */
class FilmItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final Film_page activity;

	FilmItemSelectedListener(Film_page activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (position == parent.getCount() - 1 && activity.pageIndex < activity.totalPages) {
			Film_page.access$000(activity);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
