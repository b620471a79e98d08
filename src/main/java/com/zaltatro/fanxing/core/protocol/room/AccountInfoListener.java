package com.zaltatro.fanxing.core.protocol.room;

/**
 * 账户余额查询的回调
 */
public interface AccountInfoListener {
	void onSuccess(String coin);

	void onFail(String errorMessage);
}
