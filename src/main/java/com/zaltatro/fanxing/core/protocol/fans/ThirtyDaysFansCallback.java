/*
 * Unwraps the "data" field of the thirty-day fan response, parses it with Gson into FansEntity
 * objects and reports to a FansListener.
 */
package com.zaltatro.fanxing.core.protocol.fans;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.fans.entity.FansEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取主播30天粉丝回调
 */
final class ThirtyDaysFansCallback implements ResultCallback {
	private FansListener listener;

	ThirtyDaysFansCallback(ThirtyDaysFansProtocol protocol, FansListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onSuccess(String json) {
		// Remains null if parsing throws; the listener then receives onSuccess(null), not
		// onFailure.
		List<FansEntity> thirtydaysFans = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			json = jsonObject.optString("data");
			Type type = new ThirtyDaysFansTypeToken(this).getType();
			// The cast is unchecked; the element type Gson builds comes from
			// ThirtyDaysFansTypeToken.
			thirtydaysFans = (List<FansEntity>) new Gson().fromJson(json, type);
		} catch (Exception e) {
		}

		if (listener != null) {
			listener.onSuccess(thirtydaysFans);
		}
	}

	@Override
	public final void onFailure(String error) {
		if (listener != null) {
			listener.onFailure(error);
		}
	}
}
