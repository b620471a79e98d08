package com.zaltatro.fanxing.core.protocol.user;

import android.content.Context;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.protocol.BaseProtocol;
import com.zaltatro.fanxing.core.protocol.ResultCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.FollowListInfoEntity;

import org.json.JSONObject;

/**
 * 用户的关注列表（分页）
 */
public final class FollowListRequest extends BaseProtocol {

	public FollowListRequest(Context context) {
		super(context);
	}

	public final void loadFollowList(String userId, String viewerId, int page, int pageSize, int isLiving, int orderType,
			String order, final FollowListCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("userId", userId);
			params.putOpt("page", page);
			params.putOpt("pageSize", pageSize);
			params.putOpt("isLiving", isLiving);
			params.putOpt("orderType", orderType);
			params.putOpt("order", order);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.UserService.getFollowList", params, viewerId, new ResultCallback() {
			@Override
			public void onSuccess(String json) {
				FollowListInfoEntity entity = null;
				try {
					entity = new Gson().fromJson(new JSONObject(json).optString("data"), FollowListInfoEntity.class);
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
