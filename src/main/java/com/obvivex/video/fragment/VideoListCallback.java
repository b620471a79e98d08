/*
 * Applies one page of channel video results to the loader when its time matches the loader's
 * latest request. A reset takes the page's total count. Videos are appended to items and the
 * adapter is refreshed. An empty or failed reply shows a toast, plus the empty or error panel
 * while nothing is listed yet.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

class VideoListCallback implements PageInfoLongListener {
	final VideoListLoader owner;
	private final boolean reset;

	VideoListCallback(VideoListLoader owner,final boolean reset) {
		this.owner = owner;this.reset=reset;
	}

	@Override
	public void back(final VideoBasePageInfo pageInfo, long time) {

		// Stale replies are ignored entirely and leave the progress bar as it is.
		if (time == owner.currentTime) {

			owner.progressBar.setVisibility(View.GONE);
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
					owner.totalRecords = owner.pageInfo.getTotalrecords();
				}
				if (owner.pageInfo != null
						&& owner.pageInfo.getVideoBaseInfo() != null
						&& owner.pageInfo.getVideoBaseInfo().size() > 0) {

					owner.items.addAll(owner.pageInfo.getVideoBaseInfo());
					owner.adapter.setData(owner.items);

					for (int i = 0; i < owner.items.size(); i++) {
						LogUtil.out("----:"
								+ owner.items.get(i).title
								+ "===:" + owner.page);
					}

					// loading is cleared only here, so after an empty or failed reply it stays
					// true and PagingScrollListener asks for no further page.
					owner.loading = false;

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
