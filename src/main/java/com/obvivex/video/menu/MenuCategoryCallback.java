package com.obvivex.video.menu;

import com.obvivex.video.data.CategoryCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A category's newest videos: kept and shown while that category is the current one.
 */
class MenuCategoryCallback implements CategoryCallBack<VideoInfo> {
	final MenuActivity activity;

	MenuCategoryCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list, int category) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(category, list);
		if (activity.currentCategory == category)
			activity.showVideoList(success ? list : null);
	}
}
