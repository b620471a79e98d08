package com.zaltatro.fanxing.core.protocol.user;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 查询是否已关注某用户（结果在UserTotalInfoEntity.isFollow）
 */
public final class FollowStatusProtocol extends BaseProtocol {

	public FollowStatusProtocol(Context context) {
		super(context);
	}

	public final void checkFollowStatus(String starId, String userId, ChartCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("userId", starId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.UserService.getUserDetail", params, userId, new UserDetailCallback(callback));
	}
}
