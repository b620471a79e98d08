/*
 * Reads the lucky-box outcome as the boolean "data" field of the response and reports it, or the
 * error, to an OpenLuckyBoxListener.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.zaltatro.fanxing.core.protocol.ResultCallback;

import org.json.JSONObject;

/**
 * 开启神州拾宝回调
 */
final class OpenLuckyBoxCallback implements ResultCallback {
	private OpenLuckyBoxListener listener;

	OpenLuckyBoxCallback(OpenLuckyBoxProtocol protocol, OpenLuckyBoxListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String json) {
		// Stays false when the JSON cannot be parsed or "data" is missing or not convertible to a
		// boolean.
		boolean isSuccess = false;
		try {
			JSONObject jsonObject = new JSONObject(json);
			isSuccess = jsonObject.optBoolean("data", false);
		} catch (Exception e) {
		}

		if (listener != null) {
			listener.onSuccess(isSuccess);
		}
	}

	@Override
	public void onFailure(String error) {
		if (listener != null) {
			listener.onFailure(error);
		}

	}

}
