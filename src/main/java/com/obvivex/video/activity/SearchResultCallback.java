/*
 * Applies one page of search results to its SearchResultListController and discards replies to any
 * request but the latest. A refresh replaces the stored page and the total record count. Every
 * non-empty page is appended to the shared item list and pushed to the adapter.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class SearchResultCallback implements PageInfoLongListener {
	final SearchResultListController owner;
	private final boolean refresh;

	SearchResultCallback(SearchResultListController owner, boolean refresh) {

		this.owner = owner;
		this.refresh = refresh;
	}

	@Override
	public void back(VideoBasePageInfo in, long requestId) {

		// requestId holds the time stamp of the newest request, so a slower earlier reply is
		// dropped here.
		if (requestId != owner.requestId)
			return;

		if (null != in) {

			owner.progressBar.setVisibility(View.GONE);
			owner.loading = false;

			if (null != owner.pageInfo) {
				if (refresh) {
					owner.pageInfo.getVideoBaseInfo().clear();
				}
				owner.pageInfo = in;
			} else {
				owner.pageInfo = in;
			}
			
			if(refresh){
				owner.totalRecords = in.getTotalrecords();
			}

			if (null != owner.pageInfo && null != owner.pageInfo.getVideoBaseInfo()
					&& owner.pageInfo.getVideoBaseInfo().size() > 0) {

				owner.items.addAll(in.getVideoBaseInfo());

				owner.adapter.setData(owner.items);
				
				owner.emptyLayout.setVisibility(View.GONE);
				owner.errorLayout.setVisibility(View.GONE);
			} else {
				AppUiUtil.ToastTextShort("没有数据");
				owner.emptyLayout.setVisibility(View.VISIBLE);
			}
		} else {
			// A null page shows the network-error toast and the error layout.
			AppUiUtil.ToastTextShort("网络错误");
			owner.errorLayout.setVisibility(View.VISIBLE);
		}
	}
}
