/*
 * Receives the outcome of the Alipay order request. Both paths clear the activity's requesting
 * flag and close its tip dialog. An error shows a failure toast. A response stores the trade
 * number derived from the server order id and starts the payment with that id.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.protocol.recharge.RechargeOrderCallback;
import com.zaltatro.fanxing.core.R;

final class AlipayPayCallback implements RechargeOrderCallback {

	private AlipayActivity activity;

	AlipayPayCallback(AlipayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPayError() {
		activity.requesting = false;
		activity.closeTipDialog();
		activity.toast = AppUtils.showShortToast(activity.activityContext, R.string.fanxing_alipay_failed);
	}

	@Override
	public final void onPayResponse(String upOrderId) {
		activity.requesting = false;
		activity.closeTipDialog();
		// orderNID must be set before the payment starts, because AlipayResultHandler puts it into
		// the RechargeEvent on success.
		activity.orderNID = AlipayActivity.getOutTradeNo(activity, upOrderId);
		activity.exceuteRequest(upOrderId);
	}

}
