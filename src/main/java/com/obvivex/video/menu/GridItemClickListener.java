package com.obvivex.video.menu;

import android.view.View;
import android.widget.AdapterView;

/**
 * A clicked video of the category's grid opens its detail.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
	final MenuActivity activity;

	GridItemClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.videoList != null && position < activity.videoList.size())
			VideoDetailCallback.open(activity, activity.videoList.get(position));
	}
}
