/*
 * Merges one GetFriendsTask page into FriendListLoader. It clears loading, hides loadingBar,
 * replaces pageInfo, records totalRecords on a refresh, and appends the page's rows to friends
 * before handing the list to the adapter.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.PageInfoCallback;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.util.AppUiUtil;

class PageLoadCallback2 implements PageInfoCallback {
	private final boolean refresh;
	final FriendListLoader owner;

	PageLoadCallback2(FriendListLoader owner, boolean refresh) {
		this.owner = owner;
		this.refresh = refresh;
	}

	@Override
	public void back(VideoPage pageInfos) {
		// A null page leaves loading and loadingBar unchanged and only shows an error toast.
		if (pageInfos != null) {
			owner.loading = false;
			owner.loadingBar.setVisibility(View.GONE);
			if (owner.pageInfo != null) {
				if (refresh) {
					// On refresh, the previous page's list is emptied before pageInfo is replaced;
					// loadData(true) has already cleared friends.
					owner.pageInfo.getInfoList().clear();
				}
				owner.pageInfo = pageInfos;
			} else {
				owner.pageInfo = pageInfos;
			}
			if (refresh) {
				owner.totalRecords = owner.pageInfo.getTotalrecords();
			}
			if (owner.pageInfo != null && owner.pageInfo.getInfoList() != null && owner.pageInfo.getInfoList().size() > 0) {
				owner.friends.addAll(owner.pageInfo.getInfoList());
				owner.adapter.setData(owner.friends);
			} else {
				AppUiUtil.ToastTextShort("没有数据");
			}

		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}
}
