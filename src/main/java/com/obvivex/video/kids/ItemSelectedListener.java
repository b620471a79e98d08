package com.obvivex.video.kids;

import android.view.View;
import android.widget.AdapterView;

/**
 * Children's cartoon grid: selecting the last cartoon asks for the next page.
 */
class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final CartoonChildrenActivity activity;

	ItemSelectedListener(CartoonChildrenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (position == parent.getCount() - 1) {
			activity.loadNextPage();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
