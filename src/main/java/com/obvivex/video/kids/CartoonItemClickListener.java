package com.obvivex.video.kids;

import android.view.View;
import android.widget.AdapterView;

/**
 * Cartoon results: fetches the picked cartoon's detail.
 */
class CartoonItemClickListener implements AdapterView.OnItemClickListener {

	final SearchCartoonResultActivity activity;

	CartoonItemClickListener(SearchCartoonResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SearchCartoonResultActivity.access$200(activity, position);
	}
}
