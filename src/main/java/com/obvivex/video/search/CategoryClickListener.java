package com.obvivex.video.search;

import android.view.View;

import com.obvivex.video.R;

/**
 * The six category buttons: the picked one becomes the search category and is highlighted.
 */
class CategoryClickListener implements View.OnClickListener {

	final SearchActivity activity;

	CategoryClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.basic_search_first_category_textView:
			activity.category = -1;
			break;
		case R.id.basic_search_second_category_textView:
			activity.category = 0;
			break;
		case R.id.basic_search_third_category_textView:
			activity.category = 1;
			break;
		case R.id.basic_search_fourth_category_textView:
			activity.category = 4;
			break;
		case R.id.basic_search_fifth_category_textView:
			activity.category = 2;
			break;
		default:
			activity.category = 3;
			break;
		}
		SearchActivity.access$800(activity, activity.category);
	}
}
