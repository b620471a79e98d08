/*
 * Takes a page of videos for the star details screen, ignores replies to older requests, and
 * appends fresh videos to the adapter.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class StarShowDetailsCallback implements PageInfoLongListener {
	final StarShowDetailsActivity activity;
	private final boolean clearBeforeAdd;

	StarShowDetailsCallback(StarShowDetailsActivity activity, boolean clearBeforeAdd) {
		this.activity = activity;
		this.clearBeforeAdd = clearBeforeAdd;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long requestTime) {
		// The loading dialog is dismissed before the staleness check, so even an ignored reply
		// hides it.
		activity.loadingDialog.dismiss();
		if (requestTime != activity.requestTime) {
			return;
		}

		if (pageInfo != null) {
			if (null != activity.pageInfo) {
				if (clearBeforeAdd) {
					activity.pageInfo.getVideoBaseInfo().clear();
				}
				activity.pageInfo = pageInfo;
			} else {
				activity.pageInfo = pageInfo;
			}

			if (clearBeforeAdd) {
				// On a first page, starId is set to the page's total record count.
				activity.starId = activity.pageInfo.getTotalrecords();
			}

			if (activity.pageInfo != null && activity.pageInfo.getVideoBaseInfo() != null
					&& activity.pageInfo.getVideoBaseInfo().size() > 0) {
				for (int i = 0; i < activity.pageInfo.getVideoBaseInfo().size(); i++) {
					activity.videos.add(activity.pageInfo.getVideoBaseInfo().get(i));
				}
				activity.adapter.setData(activity.videos);
				// hasMore is cleared only here, after a non-empty page; a null or empty reply
				// leaves it unchanged.
				activity.hasMore = false;
			} else {
				AppUiUtil.ToastTextShort("没有数据");
			}

		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

}
