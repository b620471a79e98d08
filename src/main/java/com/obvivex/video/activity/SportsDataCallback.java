/*
 * Applies a page of sports grid results to ClassificationSportsActivity. It hides the loading bar
 * and drops replies to older requests. Otherwise it stores the new page info and appends its hot
 * videos to the activity's data list and grid adapter, or shows the empty-content or no-network
 * layout.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class SportsDataCallback implements PageInfoLongListener {
	final ClassificationSportsActivity activity;
	private final boolean reset;

	SportsDataCallback(ClassificationSportsActivity classificationSportsActivity, boolean reset) {
		activity = classificationSportsActivity;
		this.reset = reset;
	}

	@Override
	public void back(VideoBasePageInfo pageInfos, long currentTimes) {
		// The bar is hidden before the staleness check, so an outdated reply hides it too.
		activity.loadingBar.setVisibility(View.GONE);
		// Only a reply carrying the activity's latest lastRefreshTime continues past this point.
		if (currentTimes != activity.lastRefreshTime) {
			return;
		}
		if (pageInfos != null) {
			if(activity.pageInfo != null) {
				if(reset){
					activity.pageInfo.getVideoBaseInfo().clear();
				}
				activity.pageInfo = pageInfos;
			} else {
				activity.pageInfo = pageInfos;
			}
			if (reset) {
				// On a reset, the reply's total record count is kept in lastPage.
				activity.lastPage = activity.pageInfo.getTotalrecords();
			}
			if (activity.pageInfo != null && activity.pageInfo.getHotVideoInfo() != null && activity.pageInfo.getHotVideoInfo().size() > 0) {
				// Hot videos accumulate across pages, and the adapter always receives the whole
				// list.
				activity.dataList.addAll(activity.pageInfo.getHotVideoInfo());
				activity.gridAdapter.setData(activity.dataList);
				activity.hasMore = false;
				activity.contentEmptyLayout.setVisibility(View.GONE);
				activity.wifiEmptyLayout.setVisibility(View.GONE);
			}else{
				AppUiUtil.ToastTextShort("没有数据");
				if(activity.dataList.size() <= 0) {
					activity.contentEmptyLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
			// A failure after earlier pages keeps them visible; the no-network layout appears only
			// when nothing has been loaded.
			if(activity.dataList.size() <= 0) {
				activity.wifiEmptyLayout.setVisibility(View.VISIBLE);
			}
		}
	}

}
