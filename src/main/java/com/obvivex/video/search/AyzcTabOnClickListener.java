package com.obvivex.video.search;

import android.view.View;

import com.obvivex.video.R;

/**
 * Result categories (all, film, series, variety, cartoon, documentary): the same search within
 * the picked category, from its first page.
 */
class AyzcTabOnClickListener implements View.OnClickListener {

	final SRFnameStrsActivity activity;

	AyzcTabOnClickListener(SRFnameStrsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int index;
		String mode;
		switch (v.getId()) {
		case R.id.mBtnC:
			index = 1;
			mode = "C";
			break;
		case R.id.mBtnFilm:
			index = 3;
			mode = "F";
			break;
		case R.id.mBtnTV:
			index = 4;
			mode = "T";
			break;
		case R.id.mBtnZ:
			index = 5;
			mode = "E";
			break;
		case R.id.mBtnD:
			index = 6;
			mode = "D";
			break;
		default:
			index = 0;
			mode = "A";
			break;
		}
		activity.sortMode = mode;
		SRFnameStrsActivity.access$2600(activity, index);
		if (activity.searchKeyword == null) {
			return;
		}
		if (activity.fromSearchWords) {
			activity.resetPaging();
			SRFnameStrsActivity.access$2000(activity, true, 1);
		} else {
			SRFnameStrsActivity.access$1500(activity, activity.searchKeyword, mode.equals("A") ? "" : mode, false);
		}
	}
}
