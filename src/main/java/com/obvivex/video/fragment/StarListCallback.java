/*
 * Applies one page of star-filter results to the loader when its time matches the loader's latest
 * request. It stores the page, takes the total count on a reset, appends the videos and refreshes
 * the adapter. With no videos or a failed request it shows a toast, and it shows the empty or
 * error panel only while the list is still empty.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.util.AppUiUtil;

class StarListCallback implements PageInfoLongListener {
	final VideoListLoader owner;private final boolean reset;

	StarListCallback(VideoListLoader owner,final boolean reset) {
		this.owner = owner;this.reset=reset;
	}

	@Override
	public void back(final VideoBasePageInfo pageInfo,long time) {

		if (time == owner.currentTime) {
			owner.progressBar.setVisibility(View.GONE);
			// Cleared for every matching reply, empty or failed ones included, so scrolling can
			// request again.
			owner.loading = false;
			if (pageInfo != null) {// 有数据返回
				if (owner.pageInfo != null) {
					if (reset) {
						owner.pageInfo.getVideoBaseInfo().clear();
					}
					owner.pageInfo = pageInfo;
				} else {
					owner.pageInfo = pageInfo;
				}
				if (reset) {
					// The total count is taken only from the first page of a reset load.
					owner.totalRecords = owner.pageInfo.getTotalrecords();
				}
				if (owner.pageInfo != null
						&& owner.pageInfo
								.getVideoBaseInfo() != null
						&& owner.pageInfo
								.getVideoBaseInfo().size() > 0) {
					owner.items.addAll(owner.pageInfo.getVideoBaseInfo());
					owner.adapter.setData(owner.items);
					owner.emptyLayout.setVisibility(View.GONE);
					owner.errorLayout.setVisibility(View.GONE);
				} else {
					AppUiUtil.ToastTextShort("没有数据");
					if (owner.items.size() <= 0) {
						owner.emptyLayout.setVisibility(View.VISIBLE);
					}
				}

			} else {// 请求错误

				AppUiUtil.ToastTextShort("网络错误");
				if (owner.items.size() <= 0) {
					owner.errorLayout.setVisibility(View.VISIBLE);
				}
			}

		}
	}
}
