/*
 * Merges a page of hot videos into ClassificationSportsDetailActivity's grid. The loading bar is
 * hidden for every reply, but only a reply whose requestTime equals the activity's lastRefreshTime
 * changes data. A refresh also empties the old page list and stores the total record count in
 * lastPage.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class SportsDetailCallback implements PageInfoLongListener {
	final ClassificationSportsDetailActivity activity;
	private final boolean refresh;

	SportsDetailCallback(ClassificationSportsDetailActivity classificationsportsdetailactivity, boolean flag) {
		activity = classificationsportsdetailactivity;
		refresh = flag;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long requestTime) {
		activity.loadingBar.setVisibility(View.GONE);
		// only the response to the latest request is handled
		if (requestTime == activity.lastRefreshTime) {
			if (pageInfo != null) {
				if (activity.pageInfo != null) {
					if (refresh) {
						activity.pageInfo.getVideoBaseInfo().clear();
					}
					activity.pageInfo = pageInfo;
				} else {
					activity.pageInfo = pageInfo;
				}

				if (refresh) {
					activity.lastPage = activity.pageInfo.getTotalrecords();
				}
				if ((activity.pageInfo != null)
						&& (activity.pageInfo.getHotVideoInfo() != null)
						&& (activity.pageInfo.getHotVideoInfo().size() > 0)) {
					// New entries are appended to dataList, and hasMore is set to false as soon as
					// any entries arrive.
					activity.dataList.addAll(activity.pageInfo
							.getHotVideoInfo());
					activity.gridAdapter.setData(activity.dataList);
					activity.hasMore = false;
				} else {
					AppUiUtil.ToastTextShort("没有数据");
				}
			} else {
				AppUiUtil.ToastTextShort("网络错误");
			}
		}
	}

}
