package com.obvivex.video.movie;

import android.app.Activity;

import java.util.List;

/**
 * Film_home's list under its rank, type and region tabs: one text cell per name, the picked one
 * highlighted (FilterAdapter's cells).
 */
class FilmGridAdapter extends FilterAdapter {

	FilmGridAdapter(Activity activity, List names) {
		super(names, activity);
	}

	/** Film_home.showListWithMode's form; no caller passes a mode, and the cells do not differ by it. */
	FilmGridAdapter(Activity activity, List names, int mode) {
		this(activity, names);
	}
}
