package com.obvivex.video.search;

import com.obvivex.video.data.DataCallBack;

import java.util.List;

/**
 * A type's hot words on the keyword search screen, shown in its word grid.
 */
class OnliveInfoCallback implements DataCallBack<String> {

	final SearchReultActivity activity;

	OnliveInfoCallback(SearchReultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<String> list) {
		activity.keywords = success && list != null ? list.toArray(new String[list.size()]) : new String[0];
		activity.typeAdapter = new SearchCallbackHelper(activity, activity.keywords);
		activity.typeGridView.setAdapter(activity.typeAdapter);
		activity.typeGridView.setVisibility(android.view.View.VISIBLE);
	}
}
