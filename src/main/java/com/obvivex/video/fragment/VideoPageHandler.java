/*
 * Receives one page of a star's videos for StarShowFragment and adds it to the grid. Each instance
 * remembers whether its request was a refresh, which decides the clearing of the old page, the
 * update of the total record count and the toast shown when the result is null.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class VideoPageHandler implements PageInfoLongListener {

	final StarShowFragment owner;
	private final boolean refresh;

	VideoPageHandler(StarShowFragment owner, boolean refresh) {
		this.owner = owner;
		this.refresh = refresh;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long requestTime) {
		// Only the response of the latest request is handled
		if (owner.lastRequestTime == requestTime) {
			if (pageInfo != null) {
				// loading stays set when the response is null.
				owner.loading = false;
				if (owner.videoPageInfo != null) {
					// On refresh the previous page's item list is emptied before the new page
					// replaces it.
					if (refresh)
						owner.videoPageInfo.getVideoBaseInfo().clear();
					owner.videoPageInfo = pageInfo;
				} else
					owner.videoPageInfo = pageInfo;

				// The total record count is updated only on a refresh.
				if (refresh) {
					owner.totalRecords = owner.videoPageInfo.getTotalrecords();
				}
				if (owner.videoPageInfo != null
						&& owner.videoPageInfo.getVideoBaseInfo() != null
						&& owner.videoPageInfo.getVideoBaseInfo().size() > 0) {
					// Items are appended; after a refresh loadVideos has already cleared
					// videoList.
					owner.videoList
							.addAll(owner.videoPageInfo.getVideoBaseInfo());
					owner.videoGridAdapter.setData(owner.videoList);
				}

			} else {
				// A null result on refresh means no data; on a later page it is reported as no
				// network.
				if (refresh)
					AppUiUtil.ToastTextShort("明星秀没有数据");
				else
					AppUiUtil.ToastTextShort("没有网络");
			}
		}
	}
}
