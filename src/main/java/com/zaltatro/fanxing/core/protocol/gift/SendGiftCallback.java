/*
 * Maps the send-gift response to a boolean taken from its "data" field and forwards it, or the
 * error text, to a SendGiftListener.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 赠送礼物回调
 */
final class SendGiftCallback implements ResultCallback {
	private SendGiftListener listener;

	SendGiftCallback(SendGiftProtocol protocol, SendGiftListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String json) {
		// Defaults to false, so an unparsable body or a missing "data" field reads as not sent.
		boolean isSendSuccess = false;
		try {
			JSONObject jsonObject = new JSONObject(json);
			isSendSuccess = jsonObject.optBoolean("data", false);
		} catch (Exception e) {
		}

		if (listener != null) {
			listener.onSuccess(isSendSuccess);
		}
	}

	@Override
	public void onFailure(String error) {
		if (listener != null) {
			listener.onFailure(error);
		}
	}

}
