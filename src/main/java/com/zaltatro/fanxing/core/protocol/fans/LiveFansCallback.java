/*
 * Turns the raw response of the live fan-list request into a FansEntity list and forwards it, or
 * the error, to a FansListener.
 */
package com.zaltatro.fanxing.core.protocol.fans;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.fans.entity.FansEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取直播间的粉丝榜信息回调
 */
final class LiveFansCallback implements ResultCallback {
	private FansListener listener;

	LiveFansCallback(LiveFansProtocol protocol, FansListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onSuccess(String json) {
		// Stays null when the JSON or Gson parse throws, and the listener still gets onSuccess
		// with null.
		List<FansEntity> liveFans = null;
		try {
			json = new JSONObject(json).optString("data");
			Type type = new LiveFansTypeToken(this).getType();
			liveFans = new Gson().fromJson(json, type);
		} catch (Exception e) {
		}
		if (listener != null) {
			listener.onSuccess(liveFans);
		}
	}

	@Override
	public final void onFailure(String error) {
		if (listener != null) {
			listener.onFailure(error);
		}
	}
}
