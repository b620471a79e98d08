/*
 * Receives another user's profile for InformationTaInfoActivity. Either outcome first cancels the
 * waiting dialog; success passes the UserTotalInfoEntity to bindUserInfo to fill the screen, and
 * failure shows the returned message, keeping the toast in activity.toast.
 */
package com.zaltatro.fanxing.core.information.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.user.ChartCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserTotalInfoEntity;

/**
 * 获取Ta的个人信息的回调
 */
final class TaInfoCallback implements ChartCallback {
	
	private InformationTaInfoActivity activity;

	/**
	 * 构造函数
	 * @param activity 活动
	 */
	TaInfoCallback(InformationTaInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(UserTotalInfoEntity entity) {
		activity.waitingDialog.cancel();
		InformationTaInfoActivity.bindUserInfo(activity, entity);
	}

	@Override
    public void onFail(String message) {
		activity.waitingDialog.cancel();
		activity.toast = AppUtils.showShortToast(activity.activityContext, message);
	}

}
