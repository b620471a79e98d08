package com.zaltatro.fanxing.core.protocol.user;

import android.content.Context;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.FansListInfoEntity;

import org.json.JSONObject;

/**
 * 用户的粉丝列表（分页）
 */
public final class FansListRequest extends BaseProtocol {

	public FansListRequest(Context context) {
		super(context);
	}

	public final void load(String userId, String viewerId, int page, int pageSize, String order, final FansListCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("userId", userId);
			params.putOpt("page", page);
			params.putOpt("pageSize", pageSize);
			params.putOpt("order", order);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.UserService.getFansList", params, viewerId, new ResultCallback() {
			@Override
			public void onSuccess(String json) {
				FansListInfoEntity entity = null;
				try {
					entity = new Gson().fromJson(new JSONObject(json).optString("data"), FansListInfoEntity.class);
				} catch (Exception e) {
				}
				if (entity == null || entity.list == null) {
					callback.onFailure("no data");
				} else {
					callback.onSuccess(entity);
				}
			}

			@Override
			public void onFailure(String errCode) {
				callback.onFailure(errCode);
			}
		});
	}
}
