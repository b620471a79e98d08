/*
 * Applies the result of an NBA page request to ClassificationNBAActivity. Stale replies are
 * dropped; otherwise the loading dialog is closed and the activity's page info is replaced. The
 * adapter and expanded groups are then refreshed, or the empty-content or no-network layout is
 * shown.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class NbaDataCallback implements PageInfoLongListener {
	final ClassificationNBAActivity activity;

	NbaDataCallback(ClassificationNBAActivity classificationNBAActivity) {
		activity = classificationNBAActivity;
	}

	@Override
	public void back(VideoBasePageInfo pageInfos, long currentTimes) {
		// Only the reply whose timestamp matches the activity's latest requestTime is applied. An
		// older request that finishes later returns here, before the dialog is touched.
		if(currentTimes != activity.requestTime) {
			return;
		}
		activity.loadingDialog.dismiss();
		if (pageInfos != null) {
			if(activity.pageInfo != null) {
				activity.pageInfo = pageInfos;
			} else {
				activity.pageInfo = pageInfos;
			}
			if (activity.pageInfo != null && activity.pageInfo.getVideoBase() != null && activity.pageInfo.getVideoBase().size() > 0) {
				activity.adapter.setData(activity.pageInfo);
				activity.expandList.setSelector(android.R.color.white);
				// Expands every group so each category's videos show without a tap; the group
				// count is read once, before the loop starts.
				for (int j = 0, l = activity.pageInfo.getVideoBase().size(); j < l; j++) {
					activity.expandList.expandGroup(j);
				}
				activity.noContentLayout.setVisibility(View.GONE);
				activity.noWifiLayout.setVisibility(View.GONE);
			} else {
				AppUiUtil.ToastTextShort("没有数据");
				// In this branch pageInfo was just set from a non-null reply, so this checks only
				// for a missing or empty video list.
				if (activity.pageInfo.getVideoBase() == null || activity.pageInfo.getVideoBase().size() <= 0) {
					activity.noContentLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
			// On a network error, content loaded earlier stays on screen; the no-network layout
			// appears only when nothing has been loaded.
			if (activity.pageInfo == null || activity.pageInfo.getVideoBase() == null || activity.pageInfo.getVideoBase().size() <= 0) {
				activity.noWifiLayout.setVisibility(View.VISIBLE);
			}
		}
	}

}
