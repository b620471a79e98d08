package com.obvivex.video.search;

import android.view.View;

import com.obvivex.video.R;

/**
 * Result screen's category buttons: searches the same words again within the picked category.
 */
class CategoryButtonListener implements View.OnClickListener {

	final SearchResultActivity activity;

	CategoryButtonListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String code;
		switch (v.getId()) {
		case R.id.film_button:
			code = "F";
			break;
		case R.id.tv_button:
			code = "T";
			break;
		case R.id.variety_button:
			code = "E";
			break;
		case R.id.documentary_button:
			code = "D";
			break;
		case R.id.cartoon_button:
			code = "C";
			break;
		default:
			code = "A";
			break;
		}
		SearchResultActivity.access$1200(activity, code);
	}
}
