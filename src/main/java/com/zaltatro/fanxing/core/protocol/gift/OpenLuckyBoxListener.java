/*
 * Receives whether opening the lucky box succeeded, or an error string.
 */
package com.zaltatro.fanxing.core.protocol.gift;

/**
 * 开启神州拾宝协议
 */
public interface OpenLuckyBoxListener {
	void onSuccess(boolean isSuccess);

	void onFailure(String error);
}
