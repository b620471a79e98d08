package com.zaltatro.fanxing.core.protocol.recharge;

/**
 * 充值订单结果回调
 */
public interface RechargeResultCallback {
	void onRechargeSuccess();

	void onRechargeFailure(String msg);
}
