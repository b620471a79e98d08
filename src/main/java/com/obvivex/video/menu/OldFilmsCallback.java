package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The old films: kept and shown while their category is the current one.
 */
class OldFilmsCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	OldFilmsCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.OLD_TAB, list);
		if (activity.currentCategory == MenuActivity.OLD_TAB)
			activity.showVideoList(success ? list : null);
	}
}
