package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * Fetched ahead at start: the friends' recommendations, kept for their category.
 */
class FriendRecommendCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	FriendRecommendCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.FRIEND_RECOMMEND_TAB, list);
	}
}
