/*
 * Receives each TopUserTask result for MostAttentionController. A non-null page clears loading,
 * hides the progress bar, becomes the controller's pageInfo and has its info list appended to
 * items. A refresh also records the total record count. A null page shows a toast and leaves
 * loading and pageInfo unchanged.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.PageInfoReceiver;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.util.AppUiUtil;

class MostAttentionLoadCallback implements PageInfoReceiver {

	private final boolean refresh;
	final MostAttentionController controller;

	MostAttentionLoadCallback(MostAttentionController controller, boolean refresh) {
		this.controller = controller;
		this.refresh = refresh;
	}

	@Override
	public void back(VideoPage pageInfo) {
		if (pageInfo != null) {
			controller.loading = false;
			controller.progressBar.setVisibility(View.GONE);
			if (controller.pageInfo != null) {
				if (refresh) {
					// On a refresh, the previous page's list is emptied before the new page
					// replaces it.
					controller.pageInfo.getInfoList().clear();
				}
				controller.pageInfo = pageInfo;
			} else {
				controller.pageInfo = pageInfo;
			}
			if (refresh) {
				controller.totalRecords = controller.pageInfo.getTotalrecords();
			}
			if (controller.pageInfo != null
					&& controller.pageInfo.getInfoList() != null
					&& controller.pageInfo.getInfoList().size() > 0) {
				controller.items.addAll(controller.pageInfo.getInfoList());
				controller.adapter.setData(controller.items);
			} else {
				AppUiUtil.ToastTextShort("没有数据");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}
}
