/*
 * Receives the trade number for a UnionPay order. Both outcomes clear the paying flag and dismiss
 * the pay progress. On success the number is stored as orderNo and passed to
 * UPPayAssistEx.startPay; on failure a short toast is shown.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.recharge.UnionPayOrderCallback;
import com.unionpay.UPPayAssistEx;

final class UPPayOrderCallback implements UnionPayOrderCallback
{

    UPPayOrderCallback(UPPayActivity activity){
        this.activity = activity;
    }
    
	@Override
    public final void onTradeNumberReceived(String tn)
    {
		activity.paying = false;
		activity.dismissPayProgress();
		activity.orderNo = tn;
		UPPayAssistEx.startPay(activity, null, null, tn, "00");
    }

	@Override
    public final void onTradeNumberFailed(){
		activity.paying = false;
		activity.dismissPayProgress();
		activity.toast = AppUtils.showShortToast(activity.activityContext, "获取订单失败，请稍候再试~");
    }
    
    private UPPayActivity activity;
}
