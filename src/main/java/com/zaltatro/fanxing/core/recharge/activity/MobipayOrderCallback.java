/*
 * Receives the outcome of creating a Mobipay order. On success it stores the order id, resets the
 * countdown to 300 and restarts MobipayCountdownHandler. On failure it clears the requesting flag,
 * closes the tip dialog and shows a short toast with the message.
 */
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
		activity.orderNID = orderId;
		MobipayActivity.resetDelayTime(activity, 300);
		// Removing any pending message 1 first keeps two countdown loops from running at once.
		activity.delayHandler.removeMessages(1);
		activity.delayHandler.sendEmptyMessage(1);
	}
	
	@Override
	public final void onOrderFailed(String msg){
		MobipayActivity.setRequesting(activity, false);
		activity.closeTipDialog();
		activity.toast = AppUtils.showShortToast(activity.activityContext, "充值失败：" + msg);
	}
	
	private MobipayActivity activity;
}
