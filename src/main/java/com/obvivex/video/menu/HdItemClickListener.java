package com.obvivex.video.menu;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.meta.VideoInfo;

/**
 * A clicked film of the HD grid opens its detail.
 */
class HdItemClickListener implements AdapterView.OnItemClickListener {
	final MenuActivity activity;

	HdItemClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.hdVideoList != null && position < activity.hdVideoList.size())
			VideoDetailCallback.open(activity, (VideoInfo) activity.hdVideoList.get(position));
	}
}
