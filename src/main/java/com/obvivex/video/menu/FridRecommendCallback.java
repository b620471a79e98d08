package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The friends' recommendations: kept and shown while their category is the current one.
 */
class FridRecommendCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	FridRecommendCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.FRIEND_RECOMMEND_TAB, list);
		if (activity.currentCategory == MenuActivity.FRIEND_RECOMMEND_TAB)
			activity.showVideoList(success ? list : null);
	}
}
