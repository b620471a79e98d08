/*
 * Receives the result of an unfollow request from the subscription list screen. Both outcomes
 * cancel the activity's loading dialog, which must already exist; success reloads the list through
 * refresh, and failure keeps a failure toast in activity.toast.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.index.CancelUserNoticeListener;

/**
 * 取消关注的回调
 */
final class SubscribeCallback implements CancelUserNoticeListener {
	
	private InformationSubscribeActivity activity;

	/**
	 * 构造函数
	 * @param activity 活动
	 */
	SubscribeCallback(InformationSubscribeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess() {
		activity.loadingDialog.cancel();
		activity.refresh();
	}

	@Override
	public void onFailure() {
		activity.loadingDialog.cancel();
		activity.toast = AppUtils.showShortToast(activity.activityContext, R.string.fanxing_cancel_subscribe_star_fail);
	}

}
