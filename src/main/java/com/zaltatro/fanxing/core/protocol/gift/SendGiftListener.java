/*
 * Receives whether the gift was sent, or an error string.
 */
package com.zaltatro.fanxing.core.protocol.gift;

/**
 * 赠送礼物监听
 */
public interface SendGiftListener {
	void onSuccess(boolean isSendSuccess);

	void onFailure(String error);
}
