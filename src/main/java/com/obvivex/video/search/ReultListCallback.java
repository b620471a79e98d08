package com.obvivex.video.search;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.VideoInfo;

import java.util.List;

/**
 * The keyword search screen's results: shown with their count and page numbers (a reset starts
 * again at page 1), or the not-found text.
 */
class ReultListCallback implements DataCallBack<VideoInfo> {

	final SearchReultActivity activity;
	final boolean needReset;

	ReultListCallback(SearchReultActivity activity, boolean needReset) {
		this.activity = activity;
		this.needReset = needReset;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		activity.results = success && list != null ? list : new java.util.ArrayList();
		SearchReultActivity.access$2100(activity, activity.results);
		if (activity.results.isEmpty()) {
			activity.hidePager();
			activity.hideGrid();
			activity.showNoData();
			activity.showSearchNoData();
			return;
		}
		try {
			activity.pageCount = Integer.parseInt(VideoDataManager.getPage());
		} catch (Exception e) {
		}
		activity.resultCount = activity.results.size();
		activity.hideNoData();
		activity.showGrid();
		activity.showPager();
		if (needReset) {
			activity.resetToFirstPage();
		} else {
			activity.updateResultCount();
		}
	}
}
