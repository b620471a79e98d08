package com.zaltatro.fanxing.core.recharge.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.recharge.OrderCallback;

final class MobipayOrderCallback implements OrderCallback
{
	MobipayOrderCallback(MobipayActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onOrderCreated(String orderId){
		activity.orderId = orderId;
		MobipayActivity.startCountdown(activity, 300);
		activity.countdownHandler.removeMessages(1);
		activity.countdownHandler.sendEmptyMessage(1);
	}
	
	@Override
	public final void onOrderFailed(String msg){
		activity.setPaying(false);
		activity.dismissProgressDialog();
		activity.toast = AppUtils.showShortToast(activity.activityContext, "充值失败：" + msg);
	}
	
	private MobipayActivity activity;
}
