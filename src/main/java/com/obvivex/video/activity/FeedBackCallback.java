/*
 * Handles the reply to a feedback submission: success code SCC_002 shows a toast and closes
 * FeedBackActivity, any other code shows a failure toast, and a null reply counts as a network
 * error.
 */
package com.obvivex.video.activity;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.callbacks.player.PlayerCResult5Listener;
import com.obvivex.video.util.AppUiUtil;

// FeedBackActivity: 提交反馈的回调
class FeedBackCallback implements PlayerCResult5Listener {
	final FeedBackActivity activity; // 反馈页面

	FeedBackCallback(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(ResponseStatus responseStatus) {
		if (responseStatus != null) {
			if (responseStatus.getCode().equals("SCC_002")) {
				AppUiUtil.ToastTextShort("提交成功");
				activity.finish();
			} else {
				AppUiUtil.ToastTextShort("提交失败");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

}
