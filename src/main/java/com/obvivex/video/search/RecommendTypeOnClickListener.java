package com.obvivex.video.search;

import android.view.View;

import com.obvivex.video.R;

/**
 * Hot-word categories (film, series, variety, cartoon, documentary): show that category's hot
 * words.
 */
class RecommendTypeOnClickListener implements View.OnClickListener {

	final SRFnameStrsActivity activity;

	RecommendTypeOnClickListener(SRFnameStrsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int index;
		String category;
		switch (v.getId()) {
		case R.id.btnSearchRTV_strs:
			index = 2;
			category = "T";
			break;
		case R.id.btnSearchRZ_strs:
			index = 3;
			category = "E";
			break;
		case R.id.btnSearchRCOM_strs:
			index = 4;
			category = "C";
			break;
		case R.id.btnSearchRD_strs:
			index = 5;
			category = "D";
			break;
		default:
			index = 1;
			category = "F";
			break;
		}
		SRFnameStrsActivity.access$3000(activity, index);
		activity.getSRtypeStr(category);
	}
}
