package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * Fetched ahead at start: the smart recommendations, kept for their category.
 */
class SmartRecommendInitCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	SmartRecommendInitCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.SMART_RECOMMEND_TAB, list);
	}
}
