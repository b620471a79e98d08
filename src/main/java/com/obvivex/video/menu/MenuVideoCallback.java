package com.obvivex.video.menu;

import com.obvivex.video.data.CategoryCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * Fetched ahead at start: a category's newest videos, kept for that category.
 */
class MenuVideoCallback implements CategoryCallBack<VideoInfo> {
	final MenuActivity activity;

	MenuVideoCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list, int category) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(category, list);
	}
}
