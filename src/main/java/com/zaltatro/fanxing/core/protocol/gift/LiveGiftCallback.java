/*
 * Parses the live gift ranking in the response's "data" field into LiveGiftItemEntity objects for
 * a LiveGiftListener.
 */
package com.zaltatro.fanxing.core.protocol.gift;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.gift.entity.LiveGiftItemEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取直播间的礼物榜信息回调
 */
final class LiveGiftCallback implements ResultCallback {
	private LiveGiftListener listener;

	LiveGiftCallback(LiveGiftListProtocol protocol, LiveGiftListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(String json) {
		// Left null when parsing throws, and still passed to onSuccess.
		List<LiveGiftItemEntity> data = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			json = jsonObject.optString("data");
			Type type = new LiveGiftItemTypeToken(this).getType();
			data = new Gson().fromJson(json, type);
		} catch (Exception e) {
		}
		
		if (listener != null) {
			listener.onSuccess(data);
		}
	} 

	@Override
	public void onFailure(String error) {
		if (listener != null) {
			// LiveGiftListener.onFailure takes no argument, so the error text is not passed on.
			listener.onFailure();
		}
	}
}
