/*
 * Handles the delete-message reply. In both outcomes it first cancels the activity's loading
 * dialog. On success it refreshes the message list; on failure it shows a delete-failed toast kept
 * in the activity's toast field.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.message.DeleteMessageListener;

/** 删除留言回调类 */
final class LeaveMessageDeleteCallback implements DeleteMessageListener {
	
	private InformationLeaveMessageActivity activity;
	
	LeaveMessageDeleteCallback(InformationLeaveMessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSuccess() {
		activity.loadingDialog.cancel();
		//留言删除ok后刷新数据
		activity.refresh();
	}
	
	@Override
	public final void onFailure() {
		activity.loadingDialog.cancel();
		activity.toast = AppUtils.showShortToast(activity.activityContext, R.string.fanxing_my_information_leavemessage_deletefailed);
	}
}
