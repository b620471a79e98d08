package com.obvivex.video.search;

import android.view.View;
import android.widget.AdapterView;

/**
 * The result grid's selection is kept for paging by key.
 */
class BlockFocusListener implements AdapterView.OnItemSelectedListener {

	final SearchReultActivity activity;

	BlockFocusListener(SearchReultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.sortIndex = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
