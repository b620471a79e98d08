/*
 * Takes one page of RecommendGridView's history list and merges it into the grid. Replies whose
 * requestTime differs from the owner's latest are dropped, so a slow older request cannot
 * overwrite newer state. A refresh reply also records the total record count, while a load-more
 * reply appends to the items already shown. Empty or failed replies show the empty or error layout
 * only when nothing is listed yet.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class ListPageCallback implements PageInfoLongListener {
	final RecommendGridView owner;
	private final boolean refresh;

	ListPageCallback(RecommendGridView recommendgridview, boolean flag) {
		owner = recommendgridview;
		refresh = flag;
	}

	public void back(VideoBasePageInfo pageInfo, long requestTime) {
		// only the response to the latest request is handled
		if (requestTime == owner.requestTime) {
			// The progress bar and the loading flag are cleared for any reply, null or not.
			owner.progressBar.setVisibility(View.GONE);
			owner.loading = false;
			if (pageInfo != null) {
				if (owner.pageInfo != null) {
					// On refresh, the previous page object's list is emptied before the new page
					// object replaces it.
					if (refresh)
						owner.pageInfo.getVideoBaseInfo().clear();
					owner.pageInfo = pageInfo;
				} else {
					owner.pageInfo = pageInfo;
				}
				if (refresh)
					owner.totalRecords = owner.pageInfo.getTotalrecords();
				// The new page's entries are appended to items, so after pages 1 and 2 the grid
				// holds both pages in order.
				if ((owner.pageInfo != null)
						&& (owner.pageInfo.getVideoBaseInfo() != null)
						&& (owner.pageInfo.getVideoBaseInfo().size() > 0)) {
					owner.items.addAll(owner.pageInfo.getVideoBaseInfo());
					owner.adapter.setData(owner.items);
					owner.collectEmptyLayout.setVisibility(View.GONE);
					owner.recommendEmptyLayout.setVisibility(View.GONE);
					owner.errorLayout.setVisibility(View.GONE);
				} else {
					if (owner.category.equals("collect")) {
						if (owner.items.size() <= 0) {
							owner.collectEmptyLayout.setVisibility(View.VISIBLE);
						}
					} else if (owner.category.equals("recommend")) {
						if (owner.items.size() <= 0) {
							owner.recommendEmptyLayout
									.setVisibility(View.VISIBLE);
						}
					}
					AppUiUtil.ToastTextShort("没有数据");
				}
			} else {
				if (owner.category.equals("collect")) {
					if (owner.items.size() <= 0) {
						owner.errorLayout.setVisibility(View.VISIBLE);
					}
				} else if (owner.category.equals("recommend")) {
					if (owner.items.size() <= 0) {
						owner.errorLayout.setVisibility(View.VISIBLE);
					}
				}
				AppUiUtil.ToastTextShort("网络错误");
			}
		}
	}

}
