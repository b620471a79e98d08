/*
 * Sends the super-fan list request for a user ID, with no token, and gives request a
 * SuperFansCallback for the reply.
 */
package com.zaltatro.fanxing.core.protocol.fans;

import android.content.Context;

import com.zaltatro.fanxing.core.protocol.BaseProtocol;

import org.json.JSONObject;

/**
 * 获取超级（终级）粉丝列表
 */
public final class SuperFansProtocol extends BaseProtocol {

	public SuperFansProtocol(Context context) {
		super(context);
	}

	public final void requestSuperFans(String userId, FansListener listener) {
		JSONObject jsonObject = new JSONObject();
		try {
			// A null userId is skipped by putOpt rather than sent as a value.
			jsonObject.putOpt("userId", userId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		request("MobileService.FansService.getSuperFans", jsonObject, null, new SuperFansCallback(this, listener));
	}

}
