/*
 * Applies one fetched comment page to its CommentLoader. Both refresh indicators are closed first,
 * then the page replaces pageInfo and its comments are appended to the loader's list and pushed to
 * the adapter.
 */
package com.obvivex.video.fragment.detail;

import com.obvivex.video.callbacks.player.CommentPageListener;
import com.obvivex.video.entities.lib.CommentPageInfo;
import com.obvivex.video.util.lib.UiUtils;

class CommentLoadCallback implements CommentPageListener {
	CommentLoadCallback(com.obvivex.video.fragment.detail.CommentLoader loader, boolean swape) {
		owner=loader;
		refresh=swape;
		
	}
	final CommentLoader owner;
	private final boolean refresh;
	@Override
	public void back(CommentPageInfo commentPageInfo) {
		owner.refreshView.onFooterRefreshComplete();
		owner.refreshView.onHeaderRefreshComplete();
		if (commentPageInfo == null) {
			// A null result shows a "no data" toast only while canRefresh is true; otherwise the
			// empty reply is silent.
			if (owner.canRefresh) {
				UiUtils.ToastTextShort(owner.context, owner.toast, "评论详情没有数据");
			}
		} else {
			if (owner.pageInfo == null) {
				owner.pageInfo = commentPageInfo;
			} else {
				owner.loadingMore = false;
				// Clears the list of the previous page object, not the loader's commentList, which
				// getVideoDetailsInfo already emptied for a refresh.
				if(refresh) owner.pageInfo.commentList.clear();
				owner.pageInfo =commentPageInfo;
			}
			
			 if (refresh==true) {
				 owner.totalRecords = owner.pageInfo.totalrecords;
			 }
			if (commentPageInfo.commentList.size() > 0) {
				owner.commentList.addAll(owner.pageInfo.commentList);
				owner.adapter.setData(owner.commentList);
			}
		}
	}
}
