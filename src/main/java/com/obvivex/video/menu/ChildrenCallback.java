package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The children's videos: kept and shown while their category is the current one.
 */
class ChildrenCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	ChildrenCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.CHILDREN_TAB, list);
		if (activity.currentCategory == MenuActivity.CHILDREN_TAB)
			activity.showVideoList(success ? list : null);
	}
}
