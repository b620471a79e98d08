package com.obvivex.video.movie;

import android.view.View;

/**
 * Film_home's rank, type and region tabs: the focused tab turns yellow and its names fill the list
 * under the tabs.
 */
class FilmFocusChangeListener implements View.OnFocusChangeListener {

	final Film_home activity;

	FilmFocusChangeListener(Film_home activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus)
			return;
		// Film_home's tab ids: region -1, rank 0, type 1.
		if (v == activity.rankImageButton) {
			Film_home.currentTab = 0;
			activity.showList(activity, activity.rankList);
		} else if (v == activity.typeImageButton) {
			Film_home.currentTab = 1;
			activity.showList(activity, activity.typeList);
		} else {
			Film_home.currentTab = -1;
			activity.showList(activity, activity.regionList);
		}
		Film_home.access$000(activity, Film_home.currentTab);
	}
}
