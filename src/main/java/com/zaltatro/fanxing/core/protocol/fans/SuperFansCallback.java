/*
 * Parses the super-fan list response into FansEntity objects and passes it, or the error text, on
 * to a FansListener.
 */
package com.zaltatro.fanxing.core.protocol.fans;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.fans.entity.FansEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取超级（终级）粉丝列表回调
 */
final class SuperFansCallback implements ResultCallback {
	private FansListener listener;

	SuperFansCallback(SuperFansProtocol protocol, FansListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onSuccess(String json) {
		// Any exception while reading or parsing the "data" field leaves this null, yet onSuccess
		// is still called with it.
		List<FansEntity> superFans = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			json = jsonObject.optString("data");
			// The token's captured type lets Gson build FansEntity elements rather than generic
			// maps.
			Type type = new SuperFansTypeToken(this).getType();
			superFans = new Gson().fromJson(json, type);
		} catch (Exception e) {
		}

		if (listener != null) {
			listener.onSuccess(superFans);
		}
	}

	@Override
	public final void onFailure(String error) {
		if (listener != null) {
			listener.onFailure(error);
		}
	}
}
