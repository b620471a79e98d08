package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * Fetched ahead at start: the children's videos, kept for the children category.
 */
class ChildrenVideoCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	ChildrenVideoCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.CHILDREN_TAB, list);
	}
}
