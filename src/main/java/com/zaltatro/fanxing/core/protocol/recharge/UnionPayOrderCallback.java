package com.zaltatro.fanxing.core.protocol.recharge;

/**
 * 银联下单回调（交易流水号）
 */
public interface UnionPayOrderCallback {
	void onTradeNumberReceived(String tn);

	void onTradeNumberFailed();
}
