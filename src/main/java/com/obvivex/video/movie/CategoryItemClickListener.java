package com.obvivex.video.movie;

import android.view.View;
import android.widget.AdapterView;

/**
 * Film_home's list under the tabs: the picked name becomes the current tab's filter and the film
 * grid reloads from its first page (type and region go into the request; rank is kept only).
 */
class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	final Film_home activity;

	CategoryItemClickListener(Film_home activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (Film_home.currentTab) {
		case 0:
			activity.rankFilter = position;
			break;
		case 1:
			activity.typeFilter = position;
			Film_page.genre = position;
			break;
		default:
			activity.regionFilter = position;
			Film_page.region = position;
			break;
		}
		FilmGridAdapter listAdapter = (FilmGridAdapter) parent.getAdapter();
		listAdapter.setSelectItem(position);
		listAdapter.notifyDataSetChanged();
		activity.resetPage();
		activity.loadPage(true);
	}
}
