package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The smart recommendations: kept and shown while their category is the current one.
 */
class SmartRecommendVideoCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	SmartRecommendVideoCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.SMART_RECOMMEND_TAB, list);
		if (activity.currentCategory == MenuActivity.SMART_RECOMMEND_TAB)
			activity.showVideoList(success ? list : null);
	}
}
