/*
 * Receives one page of video results for a category screen and merges it into the activity's list.
 * Only a reply whose timestamp equals activity.requestTime is applied, so answers to older
 * requests are dropped. A reset reply also stores the record total in activity.tag. Non-empty
 * pages are appended to activity.items and pushed to the adapter. Empty or failed replies show a
 * toast and, if nothing is listed yet, an empty-content or no-network layout.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class AmericanDataCallback implements PageInfoLongListener {
	final ClassificationAmericanActivity activity;
	/**
	 * True when this callback belongs to a fresh load rather than a next-page load.
	 */
	private final boolean resetList;

	AmericanDataCallback(ClassificationAmericanActivity activity, boolean resetList) {
		this.activity = activity;
		this.resetList = resetList;
	}

	@Override
	public void back(VideoBasePageInfo info, long timestamp) {
		// Hidden before the staleness check, so the spinner stops even when an outdated reply is
		// discarded.
		activity.progressBar.setVisibility(View.GONE);
		if (timestamp != activity.requestTime) {
			return;
		}
		if (info != null) {

			// On a reset, the previous page's video list is cleared before pageInfo is replaced by
			// the new reply.
			if (activity.pageInfo != null) {
				if (resetList) {
					activity.pageInfo.getVideoBaseInfo().clear();
				}
				activity.pageInfo = info;
			} else {
				activity.pageInfo = info;
			}

			if (resetList) {
				activity.tag = activity.pageInfo.getTotalrecords();
			}
			if (activity.pageInfo != null && activity.pageInfo.getVideoBaseInfo() != null
					&& activity.pageInfo.getVideoBaseInfo().size() > 0) {
				activity.items.addAll(activity.pageInfo.getVideoBaseInfo());
				activity.adapter.setData(activity.items);
				activity.hasMore = false;
				activity.contentNoLayout.setVisibility(View.GONE);
				activity.wifiNoLayout.setVisibility(View.GONE);
			} else {
				AppUiUtil.ToastTextShort("没有数据");
				// The empty-state layout appears only when the whole list is empty; a blank later
				// page leaves the existing items on screen.
				if (activity.items.size() <= 0) {
					activity.contentNoLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
			if (activity.items.size() <= 0) {
				activity.wifiNoLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}
