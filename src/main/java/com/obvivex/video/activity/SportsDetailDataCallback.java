/*
 * Shows one result in the sports detail grid. It hides the loading bar and ignores replies whose
 * timestamp differs from the activity's lastRefreshTime. Otherwise it replaces the grid's data
 * with the hot video list, or shows a no-data or network-error toast.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class SportsDetailDataCallback implements PageInfoLongListener {
	final ClassificationSportsDetailActivity activity;

	SportsDetailDataCallback(ClassificationSportsDetailActivity classificationSportsDetailActivity) {
		activity = classificationSportsDetailActivity;
	}

	@Override
	public void back(VideoBasePageInfo pageInfos, long currentTimes) {
		activity.loadingBar.setVisibility(View.GONE);
		if (currentTimes != activity.lastRefreshTime) {
			return;
		}
		if (pageInfos != null) {
			if (pageInfos.getHotVideoInfo() != null && pageInfos.getHotVideoInfo().size() > 0) {
				// Each reply replaces the grid contents rather than appending to them.
				activity.gridAdapter.setData(pageInfos.getHotVideoInfo());
			} else {
				AppUiUtil.ToastTextShort("没有数据");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

}
