package com.zaltatro.fanxing.core.protocol.recharge;

/**
 * 手机充值卡下单回调
 */
public interface OrderCallback {
	void onOrderCreated(String orderId);

	void onOrderFailed(String msg);
}
