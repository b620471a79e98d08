/*
 * Parses the response's "data" object into a SyncStarGetEntity and passes it to a
 * SyncStarGetListener; failures reach the listener without the error text.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.gift.entity.SyncStarGetEntity;

import org.json.JSONObject;

final class SyncStarGetCallback implements ResultCallback {
	private SyncStarGetListener listener;

	SyncStarGetCallback(SyncStarGetProtocol protocol, SyncStarGetListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String json) {
		// Starts as an empty entity, which is delivered if parsing throws; if "data" is absent
		// Gson returns null for the empty string, and null is delivered.
		SyncStarGetEntity data = new SyncStarGetEntity();
		try {
			JSONObject jsonObject = new JSONObject(json);
			json = jsonObject.optString("data");

			data = new Gson().fromJson(json, SyncStarGetEntity.class);
		} catch (Exception e) {
			Logger.logError(e.getMessage());
		}

		if (listener != null) {
			listener.onSuccess(data);
		}

	}

	@Override
	public void onFailure(String error) {

		if (listener != null) {
			listener.onFailure();
		}
	}

}
