package com.obvivex.video.search;

import com.obvivex.video.data.VideoDataManager;

import java.util.List;

/**
 * What the lettered search screen does with a search's answer: a first page replaces the results
 * and counts them (or says nothing was found); a further page takes the grid's place.
 */
class SRFResults {

	static void first(SRFnameStrsActivity activity, List list, boolean isSave) {
		activity.resultList.clear();
		if (list != null) {
			activity.resultList.addAll(list);
		}
		SRFnameStrsActivity.access$1900(activity, activity.resultList);
		if (activity.resultList.isEmpty()) {
			activity.hideGrid();
			activity.showNoData();
			activity.showNoDataMessage();
			return;
		}
		try {
			activity.pageCount = Integer.parseInt(VideoDataManager.getPage());
		} catch (Exception e) {
		}
		activity.totalCount = activity.resultCount = activity.resultList.size();
		activity.hideNoData();
		activity.showGrid();
		activity.resetPaging();
		if (isSave && activity.searchKeyword != null) {
			activity.QuerySearchKey();
			if (activity.searchKeys == null || activity.SameString(activity.searchKeyword, activity.searchKeys)) {
				activity.InsertData(activity.searchKeyword);
			}
		}
	}

	static void page(SRFnameStrsActivity activity, List list) {
		if (list == null || list.isEmpty()) {
			return;
		}
		activity.resultList.clear();
		activity.resultList.addAll(list);
		SRFnameStrsActivity.access$1900(activity, activity.resultList);
		activity.showGrid();
		activity.resultGridView.setSelection(0);
	}
}
