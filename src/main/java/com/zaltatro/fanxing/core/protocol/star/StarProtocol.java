package com.zaltatro.fanxing.core.protocol.star;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.star.entity.SomeStarInfoEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 按昵称或房间号搜索主播
 */
public final class StarProtocol extends BaseProtocol {

	public StarProtocol(Context context) {
		super(context);
	}

	public final void search(String key, final StarCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("key", key);
		} catch (Exception e) {
		}
		request("MobileService.StarService.searchStar", params, null, new ResultCallback() {
			@Override
			public void onSuccess(String content) {
				List<SomeStarInfoEntity> items = null;
				try {
					String data = new JSONObject(content).optString("data");
					items = new Gson().fromJson(data, new TypeToken<List<SomeStarInfoEntity>>() {
					}.getType());
				} catch (Exception e) {
				}
				if (callback != null) {
					callback.onSuccess(items != null ? items : new ArrayList<SomeStarInfoEntity>());
				}
			}

			@Override
			public void onFailure(String errCode) {
				if (callback != null) {
					callback.onFailure(errCode);
				}
			}
		});
	}
}
