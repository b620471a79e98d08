package com.obvivex.video.recommend;

import android.view.View;
import android.widget.AdapterView;

/**
 * The film grid's selection is the film deleteRf removes.
 */
class GridItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final RecommendActiivity activity;

	GridItemSelectedListener(RecommendActiivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.deleteIndex = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
