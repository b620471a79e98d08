/*
 * Receives one page of hot-video results for the car category and merges it into the activity's
 * list. A reply is applied only when its timestamp equals activity.requestTime, so replies to
 * superseded requests are ignored. A reset reply also sets activity.tag to the record total. Pages
 * with entries are appended to activity.items, shown through the adapter and logged. Empty or
 * failed replies show a toast, plus an empty-state layout when the list has nothing yet.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

class CarDataCallback implements PageInfoLongListener {
	final ClassificationCarActivity activity;
	/**
	 * True for a fresh load, false when appending a further page.
	 */
	private final boolean resetList;

	CarDataCallback(ClassificationCarActivity activity, boolean resetList) {
		this.activity = activity;
		this.resetList = resetList;
	}

	@Override
	public void back(VideoBasePageInfo info, long timestamp) {
		// Hidden first, so even a stale reply stops the spinner.
		activity.progressBar.setVisibility(View.GONE);
		if (timestamp != activity.requestTime) {
			return;
		}
		if (info != null) {

			// On a reset, the old page's hot-video list is cleared before pageInfo is replaced.
			if (activity.pageInfo != null) {
				if (resetList) {
					activity.pageInfo.getHotVideoInfo().clear();
				}
				activity.pageInfo = info;
			} else {
				activity.pageInfo = info;
			}

			if (resetList) {
				activity.tag = activity.pageInfo.getTotalrecords();
			}
			if (activity.pageInfo != null
					&& activity.pageInfo.getHotVideoInfo() != null
					&& activity.pageInfo.getHotVideoInfo().size() > 0) {
				activity.items.addAll(activity.pageInfo.getHotVideoInfo());
				activity.adapter.setData(activity.items);
				// Logs every item in the accumulated list, with the current page index, after each
				// page arrives, not just the new ones.
				for (int i = 0; i < activity.items.size(); i++) {
					LogUtil.out("----:" + activity.items.get(i).title
							+ "===:" + activity.pageIndex);
				}
				activity.hasMore = false;
				activity.contentNoLayout.setVisibility(View.GONE);
				activity.wifiNoLayout.setVisibility(View.GONE);
			} else {
				AppUiUtil.ToastTextShort("没有数据");
				// The empty layout is shown only when no items are listed at all.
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
