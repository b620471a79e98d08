/*
 * Handles the add-message reply. It cancels the loading dialog in both cases, then reloads the
 * message list on success or toasts the given error text on failure.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.message.AddMessageListener;

/** 留言操作 回调类 */
final class LeaveMessageOperationCallback implements AddMessageListener {

	private InformationLeaveMessageActivity activity;
	
	LeaveMessageOperationCallback(InformationLeaveMessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess() {
		//留言添加成功
		activity.loadingDialog.cancel();
		activity.refresh();
	}

	@Override
	public final void onFailure(String error_Message) {
		//留言添加失败
		activity.loadingDialog.cancel();
		activity.toast = AppUtils.showShortToast(activity.activityContext, error_Message);
	}
}
