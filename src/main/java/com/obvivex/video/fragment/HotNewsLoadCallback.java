/*
 * Applies one hot-news page to the controller: a refresh replaces the shown list, a later page is
 * appended, and a null or empty result only shows a toast.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.callbacks.player.ObjectBackListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class HotNewsLoadCallback implements ObjectBackListener {

	final HotNewsGridController controller;
	private final boolean fromRefresh;

	@Override
	public void onBack(Object result) {
		// Cleared first, even on failure, so the scroll listener can trigger another request.
		controller.loadingMore = false;
		if (result != null) {
			if (controller.pageInfo != null) {
				if (fromRefresh) {
					// On refresh the old page's list is emptied; hotVideos may be that same list
					// object, since a refresh assigns it by reference.
					controller.pageInfo.getHotVideoInfo().clear();
				}
				controller.pageInfo = (VideoBasePageInfo)result;
			} else {
				controller.pageInfo = (VideoBasePageInfo)result;
			}
			if (fromRefresh) {
				controller.totalRecords = controller.pageInfo.getTotalrecords();
			}
			if (controller.pageInfo != null && controller.pageInfo.getHotVideoInfo() != null && controller.pageInfo.getHotVideoInfo().size() > 0) {
				if (!fromRefresh && controller.hotVideos != null) {
					controller.hotVideos.addAll(controller.pageInfo.getHotVideoInfo());
				} else {
					controller.hotVideos = controller.pageInfo.getHotVideoInfo();
				}
				controller.adapter.setData(controller.hotVideos);
				controller.adapter.notifyDataSetChanged();
			} else {
				AppUiUtil.ToastTextShort("没有数据");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

	HotNewsLoadCallback(HotNewsGridController hotnewsgridcontroller, boolean flag) {
		this.controller = hotnewsgridcontroller;
		this.fromRefresh = flag;
	}
}
