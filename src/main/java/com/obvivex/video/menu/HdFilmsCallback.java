package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * Fetched ahead at start: the HD films, kept for the HD category.
 */
class HdFilmsCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	HdFilmsCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.HD_TAB, list);
	}
}
