package com.zaltatro.fanxing.core.protocol.user;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserGiftRankEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * 主播的周礼物榜（分页）
 */
public final class WeekGiftDynamicProtocol extends BaseProtocol {

	public WeekGiftDynamicProtocol(Context context) {
		super(context);
	}

	public final void request(String starId, int page, int pageSize, final RankListCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("userId", starId);
			params.putOpt("page", page);
			params.putOpt("pageSize", pageSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.UserService.getWeekGiftRank", params, null, new ResultCallback() {
			@Override
			public void onSuccess(String json) {
				List<UserGiftRankEntity> list = null;
				try {
					list = new Gson().fromJson(new JSONObject(json).optJSONObject("data").optString("list"),
							new TypeToken<List<UserGiftRankEntity>>() {}.getType());
				} catch (Exception e) {
				}
				callback.onRankLoaded(list);
			}

			@Override
			public void onFailure(String errCode) {
				callback.onRankFailed();
			}
		});
	}
}
