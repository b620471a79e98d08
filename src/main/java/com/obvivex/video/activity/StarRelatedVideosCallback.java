/*
 * Takes a page of a star's related videos and drops replies to older requests. It then appends the
 * videos and groups them by year. A first page, marked by clearBeforeAdd, also sets starSubtitle
 * to the total record count.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class StarRelatedVideosCallback implements PageInfoLongListener {
	final StarRelatedVideosActivity activity;
	private final boolean clearBeforeAdd;

	StarRelatedVideosCallback(StarRelatedVideosActivity activity, boolean clearBeforeAdd) {
		this.activity = activity;
		this.clearBeforeAdd = clearBeforeAdd;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long requestTime) {
		// Only a reply whose requestTime matches the activity's latest request is used, so an
		// older request that finishes late cannot mix its page into the list.
		if (requestTime != activity.requestTime) {
			return;
		}

		if (pageInfo != null) {
			// hasMore is reset only for a non-null reply; after a network error it keeps its
			// value.
			activity.hasMore = false;
			if (null != activity.pageInfo) {
				if (clearBeforeAdd) {
					activity.pageInfo.getVideoBaseInfo().clear();
				}
				activity.pageInfo = pageInfo;
			} else {
				activity.pageInfo = pageInfo;
			}

			if (clearBeforeAdd) {
				activity.starSubtitle = activity.pageInfo.getTotalrecords();
			}

			if (activity.pageInfo != null && activity.pageInfo.getVideoBaseInfo() != null
					&& activity.pageInfo.getVideoBaseInfo().size() > 0) {
				activity.videos.addAll(activity.pageInfo.getVideoBaseInfo());
				activity.groupByYear(clearBeforeAdd, activity.pageInfo.getVideoBaseInfo());
			} else {
				AppUiUtil.ToastTextShort("没有数据");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}
}
