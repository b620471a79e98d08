package com.obvivex.video.recommend;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * A page of a recommendation tab: a reset replaces the films, a further page adds to them; the
 * page count comes with it. Nothing found shows the tab's no-data text.
 */
class RecommendListCallback implements DataCallBack<VideoInfo> {

	final RecommendActiivity activity;
	final boolean reset;

	RecommendListCallback(RecommendActiivity activity, boolean reset) {
		this.activity = activity;
		this.reset = reset;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (reset) {
			activity.items.clear();
		}
		if (success && list != null) {
			activity.items.addAll(list);
			try {
				activity.setTotalPages(Integer.parseInt(VideoDataManager.getPage()));
			} catch (Exception e) {
			}
		}
		RecommendActiivity.access$000(activity, activity.items);
		if (activity.items.isEmpty()) {
			activity.hideGrid();
			activity.showNoData();
		} else {
			activity.hideNoData();
			activity.showGrid();
		}
	}
}
