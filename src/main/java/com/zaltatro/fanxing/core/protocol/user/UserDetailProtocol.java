package com.zaltatro.fanxing.core.protocol.user;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 用户详细信息（资料、等级、计数、照片、是否关注）
 */
public final class UserDetailProtocol extends BaseProtocol {

	public UserDetailProtocol(Context context) {
		super(context);
	}

	/**
	 * @param userId 查看的用户
	 * @param viewerId 查看者（可为null）
	 */
	public final void request(String userId, String viewerId, ChartCallback callback) {
		JSONObject params = new JSONObject();
		try {
			params.putOpt("userId", userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.UserService.getUserDetail", params, viewerId, new UserDetailCallback(callback));
	}
}
