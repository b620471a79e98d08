/*
 * Applies one page reply for FriendRecController. It replaces pageInfo, appends the page's videos
 * to videoList, and then shows the grid, the empty layout or the error layout. The clear flag,
 * fixed when the request started, marks a reload from page one.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

// FriendRecController： 分页信息回调
class FriendRecPageCallback implements PageInfoLongListener {
	final FriendRecController controller;
	private final boolean clear;

	FriendRecPageCallback(FriendRecController controller, boolean clear) {
		this.controller = controller;
		this.clear = clear;
	}

	/**
	 * Only the reply matching the latest requestTime is applied. Any reply, null or not, ends loading
	 * and hides the progress bar.
	 */
	@Override
	public void back(VideoBasePageInfo page, long refreshTime) {
		if (refreshTime == controller.requestTime) {
			controller.progressBar.setVisibility(View.GONE);
			controller.loading = false;
			if (page != null) {

				if (controller.pageInfo != null) {
					// On a reload, the previous page's video list is emptied before that page is
					// replaced.
					if (clear) {
						controller.pageInfo.getVideoBaseInfo().clear();
					}
					controller.pageInfo = page;
				}else{
					controller.pageInfo = page;
				}

				// The total record count is updated only on a reload.
				if (clear) {
					controller.totalRecords = controller.pageInfo
							.getTotalrecords();
				}
				if (controller.pageInfo != null
						&& controller.pageInfo.getVideoBaseInfo() != null) {
					if (controller.pageInfo.getVideoBaseInfo().size() > 0) {
						controller.videoList.addAll(controller.pageInfo
								.getVideoBaseInfo());
						// The adapter receives the whole accumulated list, not just this page.
						controller.adapter.setData(controller.videoList);
						controller.emptyCollectLayout.setVisibility(View.GONE);
						controller.emptyErrorLayout.setVisibility(View.GONE);
					} else {
						AppUiUtil.ToastTextShort("没有数据");
						// An empty reply shows the empty layout only if nothing is listed yet.
						if(controller.videoList.size() > 0){
							
						}else{
							controller.emptyCollectLayout.setVisibility(View.VISIBLE);
						}
					}
				} else {
					
					AppUiUtil.ToastTextShort("没有数据");
					if(controller.videoList.size() > 0){
						
					}else{
						controller.emptyCollectLayout.setVisibility(View.VISIBLE);
					}
				}
			} else {
				
				// A null page means the request failed; the error layout appears only over an
				// empty grid.
				if(controller.videoList.size() > 0){
					
				}else{
					controller.emptyErrorLayout.setVisibility(View.VISIBLE);
				}
				
				AppUiUtil.ToastTextShort("网络错误");
			}
		}
	}

}
