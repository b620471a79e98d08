package com.zaltatro.fanxing.core.protocol.user;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserTotalInfoEntity;

import org.json.JSONObject;

/**
 * 把data解析为UserTotalInfoEntity
 */
final class UserDetailCallback implements ResultCallback {
	private ChartCallback callback;

	UserDetailCallback(ChartCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(String json) {
		UserTotalInfoEntity entity = null;
		try {
			entity = new Gson().fromJson(new JSONObject(json).optString("data"), UserTotalInfoEntity.class);
		} catch (Exception e) {
		}
		if (callback != null) {
			callback.onSuccess(entity);
		}
	}

	@Override
	public final void onFailure(String error) {
		if (callback != null) {
			callback.onFail(error);
		}
	}
}
