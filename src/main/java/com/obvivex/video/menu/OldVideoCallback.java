package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * Fetched ahead at start: the old films, kept for the old films category.
 */
class OldVideoCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	OldVideoCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.OLD_TAB, list);
	}
}
