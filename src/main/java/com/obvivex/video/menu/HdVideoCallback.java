package com.obvivex.video.menu;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The HD category's films: kept and shown in the HD grid (the no-data text when the fetch failed).
 */
class HdVideoCallback implements DataCallBack<VideoInfo> {
	final MenuActivity activity;

	HdVideoCallback(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (success && list != null && !list.isEmpty())
			activity.categoryVideoCache.put(MenuActivity.HD_TAB, list);
		activity.handleHD(success ? list : null);
	}
}
