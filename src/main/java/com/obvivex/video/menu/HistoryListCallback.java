package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The space category's watch history: kept and shown in the space grid.
 */
class HistoryListCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	HistoryListCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.SPACE_TAB, list);
		activity.handleSpace(success ? list : null);
	}
}
