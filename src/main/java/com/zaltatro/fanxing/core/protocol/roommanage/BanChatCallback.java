/*
 * Reports a ban-chat request to a BanChatListener as bare success or failure; the response body
 * and error text are not passed on.
 */
package com.zaltatro.fanxing.core.protocol.roommanage;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

/**
 * 禁言回调
 */
final class BanChatCallback implements ResultCallback {
	private BanChatListener listener;

	BanChatCallback(BanChatProtocol protocol, BanChatListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onSuccess(String json) {
		if (listener != null) {
			listener.onSuccess();
		}
	}

	@Override
	public final void onFailure(String error) {
		if (listener != null) {
			listener.onFailure();
		}
	}

}
