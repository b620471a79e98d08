/*
 * Receives a page of music results for the concert screen. Unlike the similar category callbacks,
 * it ignores the timestamp, so every reply is applied. It reads entries from getMusicsInfo and
 * also tells the adapter the current page. Clearing hasMore re-enables the next-page trigger in
 * ConcertScrollListener.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class ConcertDataCallback implements PageInfoLongListener {
	final ClassificationConcertActivity activity;
	private final boolean resetList;

	ConcertDataCallback(ClassificationConcertActivity activity, boolean resetList) {
		this.activity = activity;
		this.resetList = resetList;
	}

	@Override
	public void back(VideoBasePageInfo info, long timestamp) {
		activity.progressBar.setVisibility(View.GONE);
		// There is no requestTime comparison, so a late reply from an earlier request is still
		// merged.
		if (info != null) {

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
			if (activity.pageInfo != null
					&& activity.pageInfo.getMusicsInfo() != null
					&& activity.pageInfo.getMusicsInfo().size() > 0) {

				// pageInfo was just set to this same reply, so this is the new page's music list.
				activity.items.addAll(info.getMusicsInfo());
				activity.adapter.setData(activity.items);

				activity.hasMore = false;
				// The adapter receives currentPage exactly as the reply gives it.
				activity.adapter.setIntCurrentPosition(activity.pageInfo.getCurrentPage());

			} else {
				// Unlike the sibling callbacks, no empty or no-network layout is shown here, only
				// a toast.
				AppUiUtil.ToastTextShort("没有数据");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

}
