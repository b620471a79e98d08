/*
 * Applies one page of topic results to a PagedListLoader. Replies from superseded requests are
 * dropped, and the loading flag and spinner are cleared. The new topics are then appended to the
 * loader's list and adapter, or the empty or error view is shown.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class PagedListCallback implements PageInfoLongListener {
	final PagedListLoader loader;
	private final boolean reset;

	PagedListCallback(PagedListLoader pagedListLoader, boolean reset) {
		this.loader = pagedListLoader;
		this.reset = reset;
	}

	@Override
	public void back(VideoBasePageInfo pageInfos, long currentTimes) {
		// currentTime is renewed on every request, so only the reply to the newest request gets
		// past this check.
		if (currentTimes != loader.currentTime) {
			return;
		}
		// Clearing the flag lets the scroll listener request another page.
		loader.loading = false;
		loader.progressBar.setVisibility(View.GONE);
		if (pageInfos != null) {
			if(loader.pageInfo != null) {
				if(reset) {
					loader.pageInfo.getTopicInfo().clear();
				}
				loader.pageInfo = pageInfos;
			} else {
				loader.pageInfo = pageInfos;
			}
			if (reset) {
				// The total record count is taken only from the first page of a fresh load.
				loader.totalRecords = loader.pageInfo.getTotalrecords();
			}
			if (loader.pageInfo != null && loader.pageInfo.getTopicInfo() != null && loader.pageInfo.getTopicInfo().size() > 0) {
				// Topics accumulate across pages: page 1 fills items 1–10, page 2 appends 11–20,
				// and each time the adapter receives the whole list.
				loader.items.addAll(loader.pageInfo.getTopicInfo());
				loader.adapter.setData(loader.items);
				loader.emptyView.setVisibility(View.GONE);
				loader.errorView.setVisibility(View.GONE);
			} else {
				AppUiUtil.ToastTextShort("没有数据");
				if (loader.items.size() <= 0) {
					loader.emptyView.setVisibility(View.VISIBLE);
				}
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
			// A failure after some items have loaded leaves the list visible and only shows the
			// toast.
			if(loader.items.size() <= 0) {
				loader.errorView.setVisibility(View.VISIBLE);
			}
		}
	}
}
