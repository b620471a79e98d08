package com.zaltatro.fanxing.core.protocol.recharge;

/**
 * 支付宝下单回调
 */
public interface RechargeOrderCallback {
	void onPayResponse(String orderInfo);

	void onPayError();
}
